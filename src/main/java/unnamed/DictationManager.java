/*
 * Runs dictation from the microphone to text. A listening session sits in pendingStart until
 * stopListening ends it. If the platform recogniser was listening, the session waits in
 * pendingStop for its result. Otherwise the capture thread is stopped, the samples are written out
 * on the single executor thread, and the session joins the queue. processNext starts one
 * transcription at a time, and only once the active model is ready. saveTranscript cleans the raw
 * text, hands it to Native.dictated when the session and the field still match, appends a JSON
 * line to the recordings index and trims old audio files.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.inputmethod.InputConnection;

import com.fenrerio.iikb.Vocabulary;
import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializationStrategy;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class DictationManager {
    // Dictation: listening runs through audioCapture or the on-device recogniser;
    // captured recordings are queued and transcribed on `executor`, and the text is
    // typed into the field or kept in the recordings log.
    public DictationManager(final IikbService context, final IikbService service) {
        this.service = service;
        // A Handler bound to the main Looper; anything posted through it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        store = ModelManager.Companion.of(context);
        // A single-thread executor runs tasks one at a time in submission order, so the orphan
        // hand-off below, the audio writes and the transcription tasks never overlap.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("iikb-dictation", true));
        // Wraps heard(float, double) as a two-argument function for AudioCapture; "heard(FD)V" is
        // the JVM descriptor of that signature.
        FunctionRef2 heardRef = new FunctionRef2(2, this, DictationManager.class, "heard", "heard(FD)V", 0, (byte) 0);
        ActionRunnable captureAction = new ActionRunnable(this, (byte) 1);
        audioCapture = new AudioCapture(context, heardRef, captureAction);
        EventCallback eventCallback = new EventCallback(this, (byte) 23);
        // A one-argument reference to spoken(String), set below as the recogniser holder's
        // onSpoken.
        ActionHandler spokenRef = new ActionHandler(1, this, DictationManager.class, "spoken", "spoken(Ljava/lang/String;)V", 0, (byte) 3);
        SpeechRecognizerHolder renderer = new SpeechRecognizerHolder();
        renderer.context = context;
        renderer.eventCallback = eventCallback;
        renderer.onSpoken = spokenRef;
        // The holder's fields are assigned one by one, and the listener comes last because it is
        // built around the holder itself.
        renderer.listener = new SpeechCallback(renderer);
        recognizer = renderer;
        // Both callbacks are public and can be replaced; until they are, these defaults are the
        // ones invoked.
        onStateChanged = new DefaultValueProvider((byte) 4);
        onResult = new DefaultFunction((byte) 16);
        queue = new ArrayDeque();
        listener = new ActionRunnable(this, (byte) 2);
        // Registering the listener with store.pendingCallbacks gives the model store a reference
        // back to this manager.
        store.pendingCallbacks.add(listener);
        // recordings on disk that have no logged entry yet are handed to the executor
        Set<String> logged = new HashSet<>();
        for (MessageRecord w : (Iterable<MessageRecord>) RecordingManager.recordings) logged.add(w.id);
        // listFiles returns null if the directory is missing or cannot be read, which is why the
        // loop below falls back to an empty array.
        File[] files = RecordingManager.recordingsDir.listFiles(new RecordingFileFilter());
        List<File> pending = new ArrayList<>();
        for (File f : (Iterable<File>) ArraysKt.asList(files == null ? new File[0] : files)) {
            String name = f.getName();
            // Strips everything from the last dot on, so a file named "a1.pcm" is matched against
            // the logged id "a1"; a name with no dot is compared whole.
            int dot = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
            if (dot != -1) name = name.substring(0, dot);
            if (!logged.contains(name)) pending.add(f);
        }
        // The unlogged files are sorted first, then handed to one executor task, so they are
        // handled before any later dictation work.
        List<File> orphans = CollectionsKt.sortedWith(pending, new SortComparator((byte) 23));
        executor.execute(new TaggedTask(orphans, this, (byte) 8));
    }
    public final IikbService service;
    public final ModelManager store;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final AudioCapture audioCapture;
    public final SpeechRecognizerHolder recognizer;
    /**
     * Sessions waiting for transcription; processNext always looks at the head.
     */
    public final ArrayDeque queue;
    public final ActionRunnable listener;
    public Function0 onStateChanged;
    public Function1 onResult;
    /**
     * The session that is listening right now; while it is non-null, currentState reports
     * LISTENING.
     */
    public DictationSession pendingStart;
    /**
     * A session whose platform recogniser was asked to stop and whose result has not yet arrived.
     */
    public DictationSession pendingStop;
    public boolean stopping;
    /**
     * True while a transcription task is in flight; while it is set, processNext does nothing.
     */
    public boolean busy;
    /**
     * The last microphone level reported through heard.
     */
    public double level;
    public long startedAt;

    public final void stopListening(final boolean cancelled) {
        try {
            DictationSession r = pendingStart;
            // Returns when nothing is listening, so calling this twice does no harm.
            if (r == null) return;
            // Cleared before anything else so that currentState stops reporting LISTENING.
            pendingStart = null;
            // saveTranscript reads this flag: a cancelled session is logged but never typed.
            r.cancelled = cancelled;
            if (r.recognizing) {
                // On the recogniser path the session is not queued here; it waits in pendingStop
                // until the recogniser delivers its text.
                pendingStop = r;
                SpeechRecognizer speech = (SpeechRecognizer) recognizer.recognizer;
                if (speech != null) speech.stopListening();
            } else {
                AudioCapture capture = audioCapture;
                // Clearing running asks the capture loop to end, and join waits for the thread to
                // exit so the samples are complete before they are read below.
                capture.running = false;
                Thread thread = capture.thread;
                if (thread != null) thread.join();
                capture.thread = null;
                // The device callback is unregistered and the capture released only when a device
                // was attached.
                if (capture.device != null) {
                    capture.audioManager.unregisterAudioDeviceCallback(capture.deviceCallback);
                    capture.device = null;
                    capture.release();
                }
                AudioSamples audio = capture.samples;
                // With no samples an empty array is used, so the session always carries non-null
                // audio.
                if (audio == null) audio = new AudioSamples(new float[0]);
                r.audio = audio;
                // The silence notice is shown only for a recording that was not cancelled;
                // saveTranscript then skips its own empty-result notice for silent audio.
                if (!cancelled && audio.isSilent()) {
                    service.showNotice("The microphone gave no sound: tap the mic again");
                }
                // the audio is written out on the executor before the recording is queued
                File file = RecordingManager.fileFor(r.id);
                // The write is submitted before processNext can submit the transcription, and the
                // executor keeps that order, so the file is written before the transcription task
                // runs.
                executor.execute(new TaggedTask(audio, file, (byte) 9));
                queue.addLast(r);
                processNext();
            }
            // Invoked on both paths, once the session has moved out of pendingStart.
            onStateChanged.invoke();
        } catch (Throwable thrown) {
            // Mainly rethrows the InterruptedException from join without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public final void saveTranscript(final DictationSession rec, final String raw, final double seconds, final String format) {
        try {
            String cleaned;
            // Empty raw text skips the native call and is logged as an empty transcript.
            if (raw.length() == 0) {
                cleaned = "";
            } else {
                String hint = rec.hint;
                // Raw text and optional hint go to Native.written as UTF-8 bytes; the returned
                // bytes are decoded and passed through Vocabulary.correct.
                cleaned = Vocabulary.correct(StringsKt.decodeToString(Native.written(service.nativeHandle, StringsKt.encodeToByteArray(raw), hint != null ? StringsKt.encodeToByteArray(hint) : null)));
            }
            // A cancelled session, or one whose session is -1, is never typed and never counts as
            // landed.
            boolean armed = !rec.cancelled && rec.session != -1;
            // Silent audio is excluded here because stopListening already showed a notice for it.
            if (armed && cleaned.length() == 0 && !(rec.audio != null && rec.audio.isSilent())) {
                service.showNotice(format + " heard nothing: it\u2019s in Transcripts");
            }
            // with nothing to type, an armed recording still counts as landed
            boolean landed = armed && cleaned.length() == 0;
            if (armed && cleaned.length() != 0) {
                // The corrected raw wording is passed to Native.dictated next to the cleaned text.
                String asSaid = Vocabulary.correct(raw);
                // typed only into the field the recording started in, while the keyboard is shown
                if (rec.session != service.sessionCounter || !service.isInputViewShown()) {
                    // If the session no longer matches but the keyboard is shown, a notice is
                    // drawn on the keyboard; with the keyboard hidden nothing is shown. In both
                    // cases landed stays false.
                    if (service.isInputViewShown() && rec.session != -1) {
                        if (service.keyboardView != null) service.keyboardView.setNotice("Not typed here: it\u2019s in Transcripts");
                        if (service.keyboardView != null) service.keyboardView.invalidate();
                    }
                } else {
                    InputConnection ic = service.getCurrentInputConnection();
                    // one batch edit around the insertion
                    if (ic != null) ic.beginBatchEdit();
                    // The field's cached state is dropped before the native call changes the text.
                    service.field.forget();
                    Native.dictated(service.nativeHandle, StringsKt.encodeToByteArray(cleaned), StringsKt.encodeToByteArray(asSaid), null);
                    service.logTyping();
                    if (ic != null) ic.endBatchEdit();
                    service.render();
                    landed = true;
                }
            }
            // startedAt is in milliseconds, so 1500 is stored as 1.5 seconds. Raw text is kept
            // only when it differs from the cleaned text, the tag's Boolean.FALSE only when there
            // is a tag, and flag only as TRUE.
            MessageRecord ww = new MessageRecord(2047, rec.id, rec.startedAt / 1000.0, cleaned, seconds, landed, format, rec.hint, !raw.equals(cleaned) ? raw : null, rec.tag, rec.tag != null ? Boolean.FALSE : null, rec.flag ? Boolean.TRUE : null);
            // The new entry is put in front, so the in-memory list runs newest first.
            RecordingManager.recordings = CollectionsKt.plus(CollectionsKt.listOf(ww), RecordingManager.recordings);
            // the entry is appended as one JSON line to the index file
            File index = RecordingManager.recordingFile;
            String line = RecordingManager.json.encodeToString((SerializationStrategy) MessageRecord.Companion.serializer(), ww).concat("\n");
            Charset charset = Charsets.UTF_8;
            // Opened in append mode, so earlier index lines are kept.
            FileOutputStream stream = new FileOutputStream(index, true);
            try {
                FilesKt.writeTextImpl(stream, line, charset);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            File[] files = RecordingManager.recordingsDir.listFiles(new RecordingFileFilter());
            // recordings past a running total of 512 MiB, in this order, are deleted
            long total = 0L;
            // The running total counts every file, deleted or not. With three 300 MiB files the
            // total goes 300, 600, 900, so the second and third files are deleted.
            for (File file : (List<File>) CollectionsKt.sortedWith(ArraysKt.asList(files == null ? new File[0] : files), new SortComparator((byte) 21))) {
                total += file.length();
                if (total > 536870912L) {
                    file.delete();
                }
            }
            // Iterates over a copy, so a callback that changes activeRecorders cannot disturb the
            // loop.
            for (Function0 recorder : (Iterable<Function0>) CollectionsKt.toList(RecordingManager.activeRecorders)) recorder.invoke();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final MicState currentState() {
        // Listening wins over everything else. Otherwise the state is WRITING while the queue has
        // items or a recogniser result is pending, and OFF when neither holds.
        if (pendingStart != null) return MicState.LISTENING;
        boolean drained = queue.isEmpty() && pendingStop == null;
        return drained ? MicState.OFF : MicState.WRITING;
    }

    /** The microphone's level (0 to 1) while listening, shown by the mic; seconds is how long it has listened. */
    public final void heard(final float level, final double seconds) {
        this.level = level;
        // Every level report fires onStateChanged.
        onStateChanged.invoke();
    }

    public final void processNext() {
        // Only one transcription runs at a time, and setting stopping also blocks new ones.
        if (busy || stopping) return;
        // Peeks without removing, so the session stays at the head of the queue.
        DictationSession rec = (DictationSession) queue.firstOrNull();
        if (rec == null) return;
        LinkedHashMap models = store.modelFiles;
        // without the active model the request waits until the model is ready
        if (!((ModelLoader) MapsKt.getValue(models, store.getActiveModel())).isReady()) {
            // The model is asked to load with a callback from this manager; onStateChanged lets
            // the state be redrawn while the session waits.
            store.loadModel(new ActionRunnable(this, (byte) 0));
            onStateChanged.invoke();
            return;
        }
        // Set before the task is submitted, so a second call returns early instead of submitting a
        // duplicate.
        busy = true;
        TaggedTask task = new TaggedTask(this, rec, (byte) 6);
        executor.execute(task);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
