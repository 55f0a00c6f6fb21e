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

/**
 * Runs one of several unrelated jobs chosen by taskType. Each tag expects firstArg and secondArg
 * of specific types; a mismatched pair fails with ClassCastException inside run.
 */
public final class TaggedTask implements Runnable {
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;

    public TaggedTask(Object first, Object second, byte b) {
        this.taskType = b;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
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
                List refList = new ArrayList(CollectionsKt.collectionSizeOrDefault(referenced, 10));
                Iterator it = referenced.iterator();
                while (it.hasNext()) {
                    refList.add(((Item) it.next()).fileName);
                }
                // A file survives if either the caller's names or a picker item refers to it. The
                // capacity is sized for both sources together.
                Set keep = new LinkedHashSet(MapsKt.mapCapacity(keepNames.size() + refList.size()));
                keep.addAll(keepNames);
                CollectionsKt.toCollection(refList, keep);
                String[] dirs = PhotoPicker.projection;
                File names = new File(picker.context.getNoBackupFilesDir(), "chat-photos");
                File[] entries = names.listFiles();
                // listFiles gives null when the directory is missing or unreadable; in that case
                // nothing is deleted.
                if (entries != null) {
                    for (File f : entries) {
                        // Deletion needs both conditions, so an unreferenced file newer than one
                        // day stays.
                        if (!keep.contains(f.getName()) && f.lastModified() < cutoff) {
                            f.delete();
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                PhotoPicker self = (PhotoPicker) this.firstArg;
                List list = (List) this.secondArg;
                self.photos.setValue(list);
                return;
            }
            case 4: {
                SwitchLambda callback = (SwitchLambda) this.firstArg;
                byte[] message = (byte[]) this.secondArg;
                callback.invoke(message);
                return;
            }
            case 6: {
                DictationManager self2 = (DictationManager) this.firstArg;
                DictationSession transcript = (DictationSession) this.secondArg;
                Object result;
                try {
                    // Any recognition error becomes a Result.Failure, so the main thread always
                    // gets a result for this transcript.
                    result = self2.store.recognize(transcript.audio);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                self2.mainHandler.post(new DispatchTask((Object) self2, result, (Object) transcript, (byte) 2));
                return;
            }
            case 7: {
                DictationManager self3 = (DictationManager) this.firstArg;
                ArrayList list = (ArrayList) this.secondArg;
                self3.queue.addAll(list);
                // The new transcripts are queued first so that processNext can pick them up.
                self3.processNext();
                return;
            }
            case 8: {
                List<File> files = (List<File>) this.firstArg;
                DictationManager self = (DictationManager) this.secondArg;
                List results = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                for (File file : files) {
                    String id = file.getName();
                    int dot = StringsKt.indexOf(id, ".", 0, false);
                    // When a dot is found, the id drops it and everything after it.
                    if (dot != -1) {
                        id = id.substring(0, dot);
                    }
                    long lastModified = file.lastModified();
                    DictationSession t = new DictationSession(id, lastModified, -1, null, false, null, 80);
                    AudioSamples s = AudioSamples.readWavSamples(file);
                    // A file that yields no samples still gives a transcript, with an empty sample
                    // array instead of null.
                    t.audio = s != null ? s : new AudioSamples(new float[0]);
                    results.add(t);
                }
                // Builds the list off the main thread, then hands it to task 7 on the main
                // handler, which enqueues it there.
                self.mainHandler.post(new TaggedTask((Object) self, (Object) results, (byte) 7));
                return;
            }
            case 9: {
                AudioSamples samples = (AudioSamples) this.firstArg;
                File output = (File) this.secondArg;
                float[] outputA = samples.samples;
                // 16-bit mono PCM WAV at 16 kHz
                ByteBuffer buf = ByteBuffer.allocate(outputA.length * 2 + 44).order(ByteOrder.LITTLE_ENDIAN);
                Charset charset = Charsets.UTF_8;
                // The RIFF size counts everything after these 8 bytes: the 36 remaining header
                // bytes plus the data.
                buf.put("RIFF".getBytes(charset)).putInt((outputA.length * 2) + 36);
                buf.put("WAVEfmt ".getBytes(charset));
                // fmt chunk: length 16, format 1 (PCM), 1 channel, 16000 Hz, byte rate 16000 × 2 =
                // 32000, block align 2, 16 bits per sample.
                buf.putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
                buf.put("data".getBytes(charset)).putInt(outputA.length * 2);
                buf.put(samples.toPcmBytes());
                // Writes a ".next" sibling first and then renames it over output, so output is
                // never seen half written.
                File staging = new File(output.getParentFile(), output.getName() + ".next");
                byte[] bytes = buf.array();
                FilesKt.writeBytes(staging, bytes);
                staging.renameTo(output);
                return;
            }
            case 10: {
                CancellableContinuation cont = (CancellableContinuation) this.firstArg;
                Object outcome = this.secondArg;
                cont.resumeWith(outcome);
                return;
            }
            case 11: {
                AudioCapture self4 = (AudioCapture) this.firstArg;
                AudioRecord recorder = (AudioRecord) this.secondArg;
                // 800 samples is 50 ms at 16 kHz.
                short[] buffer = new short[800];
                ArrayList chunks = new ArrayList();
                int totalSamples = 0;
                while (self4.running) {
                    int n = recorder.read(buffer, 0, 800);
                    // Zero or a negative error code from read ends capture and posts the action to
                    // the main thread.
                    if (n <= 0) {
                        Handler handler = self4.mainHandler;
                        ActionRunnable runnable = self4.action;
                        handler.post(new ContentRunnable(runnable, (byte) 15));
                        break;
                    }
                    float[] chunk = new float[n];
                    for (int i = 0; i < n; i++) {
                        // Scales samples to about -1..1; -32768 maps slightly below -1.
                        chunk[i] = buffer[i] / 32767.0F;
                    }
                    chunks.add(chunk);
                    totalSamples += n;
                    double sumSq = 0.0d;
                    for (int i2 = 0; i2 < n; i2++) {
                        sumSq += (double) (chunk[i2] * chunk[i2]);
                    }
                    // Level of this chunk as RMS; n is positive here, so the division is safe.
                    float rms = (float) Math.sqrt(sumSq / ((double) n));
                    // Elapsed seconds are totalSamples / 16000; for example 24000 samples give
                    // 1.5.
                    self4.mainHandler.post(new LevelUpdate(self4, rms, totalSamples / 16000.0));
                }
                // Reached both when recording is cleared and after a failed read, so the recorder
                // is always released.
                recorder.stop();
                recorder.release();
                // Joins the chunks in capture order into one array of exactly totalSamples.
                float[] out = new float[totalSamples];
                int offset = 0;
                Iterator iterator = chunks.iterator();
                while (iterator.hasNext()) {
                    float[] chunk = (float[]) iterator.next();
                    System.arraycopy(chunk, 0, out, offset, chunk.length);
                    offset += chunk.length;
                }
                self4.samples = new AudioSamples(out);
                return;
            }
            case 12: {
                FontLoadCallback self5 = (FontLoadCallback) this.firstArg;
                Typeface font = (Typeface) this.secondArg;
                ((CancellableContinuation) self5.continuation).resumeWith(font);
                return;
            }
            default: {
                WrappedComposition wrapped = (WrappedComposition) this.firstArg;
                Lifecycle lifecycle = (Lifecycle) this.secondArg;
                // A disposed composition is never attached to the lifecycle.
                if (!wrapped.disposed) {
                    wrapped.addedToLifecycle = lifecycle;
                    lifecycle.addObserver(wrapped);
                }
                return;
            }
        }
    }
}
