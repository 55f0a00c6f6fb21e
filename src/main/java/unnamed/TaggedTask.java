/*
 * A single Runnable carries two untyped arguments and a taskType byte that picks which job run
 * performs, so one class can be posted for many purposes. The jobs cover view translation
 * responses, listener calls, and deleting old chat photos. They also cover dictation recognition
 * and queueing, WAV reading and writing, microphone capture, resuming continuations and attaching
 * a composition to a lifecycle. Several cases hand results back by posting to the owner's
 * mainHandler. For example, case 6 posts a DispatchTask with the recognition result, and case 8
 * posts a case 7 TaggedTask with the loaded transcripts.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Handler;
import android.util.LongSparseArray;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.io.FilesKt;
import androidx.lifecycle.Lifecycle;

public final class TaggedTask implements Runnable {
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The casts in run depend on taskType, so arguments of the wrong type for a tag fail with
     * ClassCastException only when the task runs.
     */
    public TaggedTask(Object first, Object second, byte taskType) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        // Tag 5 has no case of its own; it and any tag above 12 fall through to the default
        // branch.
        switch (this.taskType) {
            case 0:
                ViewCompatHelper.applyTranslationResponses((TranslationContext) this.firstArg, (LongSparseArray) this.secondArg);
                return;
            case 1: {
                Function1 listener = (Function1) this.firstArg;
                Item item = (Item) this.secondArg;
                listener.invoke(item);
                return;
            }
            case 2: {
                Set keepNames = (Set) this.firstArg;
                PhotoPicker picker = (PhotoPicker) this.secondArg;
                // Photos older than one day that are no longer referenced get deleted.
                long cutoff = System.currentTimeMillis() - 86400000L;
                Iterable referenced = picker.loadedItems();
                // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise,
                // only as an initial capacity.
                List refList = new ArrayList(CollectionsKt.collectionSizeOrDefault(referenced, 10));
                Iterator it = referenced.iterator();
                while (it.hasNext()) {
                    refList.add(((Item) it.next()).fileName);
                }
                // keep is the union of the names passed in and the file names of the items
                // currently loaded by the picker.
                Set keep = new LinkedHashSet(MapsKt.mapCapacity(keepNames.size() + refList.size()));
                keep.addAll(keepNames);
                CollectionsKt.toCollection(refList, keep);
                String[] projection = PhotoPicker.projection;
                File photoDir = new File(picker.context.getNoBackupFilesDir(), "chat-photos");
                // listFiles returns null when the directory is missing or cannot be listed;
                // nothing is deleted then.
                File[] entries = photoDir.listFiles();
                if (entries != null) {
                    for (File file : entries) {
                        // For example, a file not in keep that was last modified 25 hours ago is
                        // deleted, while one modified 23 hours ago survives this run.
                        if (!keep.contains(file.getName()) && file.lastModified() < cutoff) {
                            file.delete();
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                PhotoPicker picker = (PhotoPicker) this.firstArg;
                List list = (List) this.secondArg;
                picker.photos.setValue(list);
                return;
            }
            case 4: {
                SwitchLambda callback = (SwitchLambda) this.firstArg;
                byte[] message = (byte[]) this.secondArg;
                callback.invoke(message);
                return;
            }
            case 6: {
                DictationManager manager = (DictationManager) this.firstArg;
                DictationSession transcript = (DictationSession) this.secondArg;
                Object result;
                try {
                    // Any recognition error becomes a Result.Failure, so the main thread always
                    // gets a result for this transcript.
                    result = manager.store.recognize(transcript.audio);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Success or failure goes back to the main handler with its transcript, wrapped in
                // a DispatchTask of kind 2.
                manager.mainHandler.post(new DispatchTask((Object) manager, result, (Object) transcript, (byte) 2));
                return;
            }
            case 7: {
                DictationManager manager = (DictationManager) this.firstArg;
                ArrayList list = (ArrayList) this.secondArg;
                // Case 8 posts this kind to mainHandler. The loaded transcripts are appended
                // before processNext is called.
                manager.queue.addAll(list);
                manager.processNext();
                return;
            }
            case 8: {
                List<File> files = (List<File>) this.firstArg;
                DictationManager manager = (DictationManager) this.secondArg;
                List results = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                for (File file : files) {
                    // The id is the file name up to its first dot: "abc.wav" gives "abc",
                    // "a.b.wav" gives "a", and a name with no dot is used whole.
                    String id = file.getName();
                    int dot = StringsKt.indexOf(id, ".", 0, false);
                    if (dot != -1) {
                        id = id.substring(0, dot);
                    }
                    long lastModified = file.lastModified();
                    DictationSession transcript = new DictationSession(id, lastModified, -1, null, false, null, 80);
                    AudioSamples audio = AudioSamples.readWavSamples(file);
                    // An unreadable file gets empty samples instead of null, so every file in the
                    // list still yields a transcript.
                    transcript.audio = audio != null ? audio : new AudioSamples(new float[0]);
                    results.add(transcript);
                }
                manager.mainHandler.post(new TaggedTask((Object) manager, (Object) results, (byte) 7));
                return;
            }
            case 9: {
                AudioSamples samples = (AudioSamples) this.firstArg;
                File output = (File) this.secondArg;
                float[] sampleValues = samples.samples;
                // 16-bit mono PCM WAV at 16 kHz
                ByteBuffer buf = ByteBuffer.allocate(sampleValues.length * 2 + 44).order(ByteOrder.LITTLE_ENDIAN);
                Charset charset = Charsets.UTF_8;
                // The RIFF size is the file length minus 8: the 36 header bytes that follow plus
                // the data length.
                buf.put("RIFF".getBytes(charset)).putInt((sampleValues.length * 2) + 36);
                buf.put("WAVEfmt ".getBytes(charset));
                // fmt chunk values: chunk size 16, PCM format 1, one channel, 16000 Hz, byte rate
                // 32000 (16000 × 2), block align 2, 16 bits per sample.
                buf.putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
                buf.put("data".getBytes(charset)).putInt(sampleValues.length * 2);
                // toPcmBytes has to produce exactly 2 bytes per sample. More makes ByteBuffer.put
                // throw BufferOverflowException, and fewer leaves zero bytes at the end.
                buf.put(samples.toPcmBytes());
                // The output is written to a sibling ".next" file first, and the target is
                // replaced by the rename only after the whole buffer has been written.
                File staging = new File(output.getParentFile(), output.getName() + ".next");
                byte[] bytes = buf.array();
                FilesKt.writeBytes(staging, bytes);
                staging.renameTo(output);
                return;
            }
            case 10: {
                CancellableContinuation cont = (CancellableContinuation) this.firstArg;
                Object outcome = this.secondArg;
                // secondArg goes straight to resumeWith, so it must already be a Result value: a
                // plain value for success, or one built by ResultKt.createFailure.
                cont.resumeWith(outcome);
                return;
            }
            case 11: {
                AudioCapture capture = (AudioCapture) this.firstArg;
                AudioRecord recorder = (AudioRecord) this.secondArg;
                // At the 16000 samples per second used for the duration below, one read of 800
                // samples covers 50 ms.
                short[] buffer = new short[800];
                ArrayList chunks = new ArrayList();
                int totalSamples = 0;
                // running is checked before each read, so a stop takes effect once the current
                // read returns.
                while (capture.running) {
                    int count = recorder.read(buffer, 0, 800);
                    // A read returning zero or a negative error code ends capture and posts the
                    // capture's action to the main handler. Samples gathered before that point are
                    // still kept.
                    if (count <= 0) {
                        Handler handler = capture.mainHandler;
                        ActionRunnable runnable = capture.action;
                        handler.post(new ContentRunnable(runnable, (byte) 15));
                        break;
                    }
                    float[] chunk = new float[count];
                    for (int i = 0; i < count; i++) {
                        // Dividing by 32767 scales 16-bit samples to roughly -1 to 1; for example,
                        // 16384 becomes about 0.5.
                        chunk[i] = buffer[i] / 32767.0F;
                    }
                    chunks.add(chunk);
                    totalSamples += count;
                    double sumSq = 0.0d;
                    for (int j = 0; j < count; j++) {
                        sumSq += (double) (chunk[j] * chunk[j]);
                    }
                    // Level of this chunk as RMS; count is positive here, so the division is safe.
                    float rms = (float) Math.sqrt(sumSq / ((double) count));
                    // The last value is elapsed seconds; for example, 24000 total samples give
                    // 1.5.
                    capture.mainHandler.post(new LevelUpdate(capture, rms, totalSamples / 16000.0));
                }
                recorder.stop();
                recorder.release();
                // Chunks are joined in capture order into one array sized by the running total, so
                // out has no unused slots.
                float[] out = new float[totalSamples];
                int offset = 0;
                Iterator iterator = chunks.iterator();
                while (iterator.hasNext()) {
                    float[] chunk = (float[]) iterator.next();
                    System.arraycopy(chunk, 0, out, offset, chunk.length);
                    offset += chunk.length;
                }
                capture.samples = new AudioSamples(out);
                return;
            }
            case 12: {
                FontLoadCallback callback = (FontLoadCallback) this.firstArg;
                Typeface font = (Typeface) this.secondArg;
                ((CancellableContinuation) callback.continuation).resumeWith(font);
                return;
            }
            default: {
                WrappedComposition wrapped = (WrappedComposition) this.firstArg;
                Lifecycle lifecycle = (Lifecycle) this.secondArg;
                // A composition disposed before this task runs is left alone, so no observer is
                // added for it.
                if (!wrapped.disposed) {
                    wrapped.addedToLifecycle = lifecycle;
                    lifecycle.addObserver(wrapped);
                }
                return;
            }
        }
    }
}
