/*
 * Tests ModelLoader against a ModelHostServer serving a temporary directory, and tests the Voice
 * page of MainActivity. Before each test, the host root gets two small files under /m/resolve/1/,
 * and the host's address goes in the iikb.modelHost property; after each test the property is
 * cleared and the host closed. file() builds the ModelFile a loader expects for a given text, with
 * its UTF-8 length and SHA-256, so a test can alter one field at a time. The page test presses
 * rows through ClipboardJobTest's helpers and reads the choices back from the settings
 * preferences.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static unnamed.ClipboardJobTest.composeView;
import static unnamed.ClipboardJobTest.find;
import static unnamed.ClipboardJobTest.press;
import static unnamed.ClipboardJobTest.texts;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import com.fenrerio.iikb.app.MainActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLooper;

/** A speech model downloaded from the local model host into noBackup/models, with its size checked (its SHA-256: VoiceRecognitionTest); the Voice page's choices. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadTest {
    /**
     * Started fresh for each test by startHost and closed by stopHost.
     */
    private ModelHostServer host;
    /**
     * The app's models folder under noBackup; each loader here gets its own subfolder.
     */
    private File models;

    @Before
    public void startHost() throws Exception {
        File root = Files.createTempDirectory("model-host").toFile();
        serve(root, "/m/resolve/1/tokens.txt", "\u2581hello 0\n");
        serve(root, "/m/resolve/1/encoder.int8.onnx", "440 0\n");
        host = new ModelHostServer(root, 0);
        // The file URLs name huggingface.co, but their paths match the files laid out under root.
        // This property gives the address of the local host serving them.
        System.setProperty("iikb.modelHost", host.address());
        models = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "models");
    }

    @After
    public void stopHost() {
        // Cleared so a later test does not reach a closed host.
        System.clearProperty("iikb.modelHost");
        host.close();
    }

    private static void serve(File root, String path, String text) throws IOException {
        // The path starts with a slash, but File(root, path) still places it under root; its
        // folders are created first.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(UTF_8));
    }

    static ModelFile file(String name, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) hex.append(String.format("%02x", b));
        // The size is the UTF-8 byte count, not the character count.
        return new ModelFile(name, "https://huggingface.co/m/resolve/1/" + name, text.getBytes(UTF_8).length, hex.toString());
    }

    @Test
    public void downloadsEachFileWithProgress() throws Exception {
        List files = Arrays.asList(file("tokens.txt", "\u2581hello 0\n"), file("encoder.int8.onnx", "440 0\n"));
        // 17 is the total size: the token file's 11 UTF-8 bytes (its first character takes 3) plus
        // the encoder file's 6.
        ModelLoader loader = new ModelLoader(new File(models, "m"), 17, files);
        assertFalse(loader.isReady());
        List<Object> progress = new ArrayList<>();
        // The callback receives the running byte count, so the last value seen must be the whole
        // 17.
        loader.download(bytes -> { progress.add(bytes); return Unit.INSTANCE; });
        assertTrue(loader.isReady());
        assertEquals("440 0\n", new String(Files.readAllBytes(new File(models, "m/encoder.int8.onnx").toPath()), UTF_8));
        assertEquals(17L, progress.get(progress.size() - 1));
    }

    @Test
    public void refusesAFileOfTheWrongSize() throws Exception {
        ModelFile good = file("tokens.txt", "\u2581hello 0\n");
        // Same URL and hash, but one byte more than the 11 the host serves, so the size check
        // fails.
        ModelFile file = new ModelFile("tokens.txt", good.url, good.sizeBytes + 1, good.sha256);
        ModelLoader loader = new ModelLoader(new File(models, "bad"), file.sizeBytes, Arrays.asList(file));
        try {
            loader.download(bytes -> Unit.INSTANCE);
            fail("accepted a short file");
        } catch (IOException expected) {
            assertEquals("tokens.txt has the wrong size", expected.getMessage());
        }
        assertFalse(loader.isReady());
        // A refused download leaves nothing in the model's folder, so isReady stays false and no
        // partial file survives.
        assertEquals(0, new File(models, "bad").list().length);
    }
    @Test
    public void theVoicePageChoosesTheModelAndTheMicrophoneAndDownloadsTheModel() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var prefs = app.getSharedPreferences("settings", 0);
        ModelManager.instance = null;  // made for an earlier test's application
        // A Bluetooth SCO input device is registered with the shadowed AudioManager so the page
        // lists it as a microphone choice.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        Shadows.shadowOf(app.getSystemService(AudioManager.class)).setInputDevices(List.of(headset));
        var page = composeView(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "voice")).setup().get().getWindow().getDecorView());
        // Each settle runs the main looper through 100 ms, letting the page recompose after a
        // press.
        Runnable settle = () -> ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        settle.run();
        press(page, find(page, "Android"), 40, settle);
        assertEquals("android", prefs.getString("voiceModel", null));
        press(page, find(page, "Parakeet Ultra"), 40, settle);
        assertEquals("ultra", prefs.getString("voiceModel", null));
        // Not on the phone yet: its download is offered, and the host's wrong file is refused.
        press(page, find(page, "Download"), 40, settle);
        // The download finishes off the main looper, so this polls up to 100 times with 50 ms
        // sleeps, about 5 s, until the page offers Try Again.
        for (int i = 0; i < 100 && !texts(page).contains("Try Again"); i++) {
            Thread.sleep(50);
            settle.run();
        }
        assertTrue(texts(page).stream().anyMatch(text -> text.startsWith("Couldn\u2019t download")));
        // The failed download leaves the ULTRA loader not ready.
        assertFalse(((ModelLoader) ModelManager.instance.modelFiles.get(ModelSource.ULTRA)).isReady());

        // The row's label comes from DeviceRouter.describe, and choosing it stores bluetooth:
        // followed by that name.
        String name = DeviceRouter.describe(headset).name;
        press(page, find(page, name), 40, settle);
        assertEquals("bluetooth:" + name, prefs.getString("microphone", null));
        press(page, find(page, "Automatic"), 40, settle);
        // Automatic removes the microphone key instead of storing a value.
        assertFalse(prefs.contains("microphone"));
    }
}
