package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The on-device model through ModelManager: its download from the local host, and recognition with the sherpa-onnx stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecognitionTest {
    private static final String[] WORDS = {"hello", "world", "again", "this", "is"};
    private static final int[] TONES = {440, 660, 880, 1100, 1320};
    private static final String TOKENS = "\u2581hello 0\n\u2581world 1\n\u2581again 2\n\u2581this 3\n\u2581is 4\n";

    /** Writes the stand-in model's files: the first count of V3's files in order, then tokens.txt and the VAD. */
    private static File placeModel(Context context, int count) throws Exception {
        File dir = new File(context.getNoBackupFilesDir(), "models/" + ModelSource.V3.fileName);
        dir.mkdirs();
        String[] texts = {"440 0\n660 1\n880 2\n1100 3\n1320 4\n", "-", "-", TOKENS, "0.02"};
        for (int i = 0; i < count; i++) {
            Files.write(new File(dir, ((ModelFile) ModelSource.V3.files.get(i)).name).toPath(), texts[i].getBytes(UTF_8));
        }
        return dir;
    }

    /** words[i] spoken as a 0.3 s tone, each followed by gap samples of silence. */
    private static AudioSamples speak(int gap, int... words) {
        // Sizes at 16 kHz: 8000 leading samples of silence (0.5 s), then 4800 samples (0.3 s) per
        // word, each followed by its gap.
        float[] out = new float[words.length * (4800 + gap) + 8000];
        for (int w = 0; w < words.length; w++) {
            for (int i = 0; i < 4800; i++) {
                out[8000 + w * (4800 + gap) + i] = 0.3f * (float) Math.sin(2 * Math.PI * TONES[words[w]] * i / 16000.0);
            }
        }
        return new AudioSamples(out);
    }

    @Test
    public void recognisesShortAndChunkedSpeech() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        placeModel(context, 5);
        ModelManager manager = new ModelManager(context);
        assertTrue(manager.getStatus() instanceof ReadyStatus);
        assertEquals(new Pair("hello world", "Parakeet V3"), manager.recognize(speak(8000, 0, 1)));
        assertEquals("", manager.recognize(new AudioSamples(new float[16000])).getFirst());
        // Over 239360 samples the input is cut into chunks: in silence where 0.5 s pauses allow it, else
        // (0.1 s pauses) into overlapping chunks whose transcripts are aligned at the seam.
        for (int gap : new int[] {8000, 1600}) {
            // Both cases come to 328000 samples (25 × 12800 + 8000 and 50 × 6400 + 8000), which is
            // above the 239360 limit.
            int[] words = new int[gap == 8000 ? 25 : 50];
            StringBuilder expected = new StringBuilder();
            // A fixed linear congruential sequence that wraps on int overflow; >>> 16 keeps the
            // value non-negative before % 5 picks a word, so every run gets the same words.
            for (int w = 0, seed = 7; w < words.length; w++, seed = seed * 1103515245 + 12345) {
                words[w] = (seed >>> 16) % 5;
                expected.append(' ').append(WORDS[words[w]]);
            }
            assertEquals(expected.toString().trim(), manager.recognize(speak(gap, words)).getFirst());
        }
        // A chunk ended early at a short pause (0.25 s) still leaves the speech after the last full chunk heard.
        float[] spoken = new float[400000];
        // Each row is {start, end, word}: hello for 9 s, a 4000-sample (0.25 s) pause, one 14.5 s
        // world tone, a 0.5 s pause, then a 0.3 s again.
        int[][] tones = {{0, 144000, 0}, {148000, 380000, 1}, {388000, 392800, 2}};
        for (int[] tone : tones) {
            for (int i = tone[0]; i < tone[1]; i++) spoken[i] = 0.3f * (float) Math.sin(2 * Math.PI * TONES[tone[2]] * i / 16000.0);
        }
        assertEquals("hello world again", manager.recognize(new AudioSamples(spoken)).getFirst());
    }

    @Test
    public void aModelThatDoesNotLoadIsReportedAsAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = placeModel(context, 5);
        // "440" lacks an id, so parsing the pitch table fails and recognize has to report this as
        // an IOException.
        Files.write(new File(dir, ((ModelFile) ModelSource.V3.files.get(0)).name).toPath(), "440".getBytes(UTF_8));
        ModelManager manager = new ModelManager(context);
        assertThrows(java.io.IOException.class, () -> manager.recognize(speak(8000, 0)));
        // Runs the main looper's queued tasks so that anything ModelManager posted there is
        // applied before the status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getStatus() instanceof ErrorStatus);
    }

    @Test
    public void refusesADownloadWithAWrongChecksum() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the first three files are placed, so tokens.txt and the VAD are missing and
        // loadModel starts a download.
        File dir = placeModel(context, 3);
        ModelFile tokens = (ModelFile) ModelSource.V3.files.get(3);
        File root = Files.createTempDirectory("model-host").toFile();
        File served = new File(root, new URL(tokens.url).getPath());
        served.getParentFile().mkdirs();
        // Newlines pad the text to tokens.sizeBytes, so the file has its declared size and the
        // expected failure is the checksum's.
        byte[] text = Arrays.copyOf(TOKENS.getBytes(UTF_8), (int) tokens.sizeBytes);
        Arrays.fill(text, TOKENS.getBytes(UTF_8).length, text.length, (byte) '\n');
        Files.write(served.toPath(), text);
        try (ModelHostServer host = new ModelHostServer(root, 0)) {
            System.setProperty("iikb.modelHost", host.address());
            ModelManager manager = new ModelManager(context);
            boolean[] called = {false};
            manager.loadModel(() -> { called[0] = true; return Unit.INSTANCE; });
            ((Thread) manager.downloads.get(ModelSource.V3)).join();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("tokens.txt failed its checksum", ((ErrorStatus) manager.getStatus()).message);
            assertFalse(called[0]);
            // After the failure the download entry is removed, the callback is never called, and
            // no tokens.txt is left behind.
            assertFalse(manager.downloads.containsKey(ModelSource.V3));
            assertFalse(new File(dir, "tokens.txt").exists());
        } finally {
            System.clearProperty("iikb.modelHost");
        }
    }
}
