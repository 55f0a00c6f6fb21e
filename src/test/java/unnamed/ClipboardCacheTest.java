package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clipboard history: clips from the system clipboard kept, found, pinned, cleared and restored. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);

    /** Copies clip on the system clipboard and gives it to the store as the capture does. */
    private void copy(ClipboardCache cache, ClipData clip) throws Exception {
        clipboard.setPrimaryClip(clip);
        ClipData primary = clipboard.getPrimaryClip();
        cache.add(primary, primary.getDescription().getTimestamp() / 1000.0);
        cache.executor.submit(() -> { }).get();
        cache.executor.submit(() -> { }).get();
    }

    private static ClipRow row(List rows, int i) {
        return (ClipRow) rows.get(i);
    }

    @Test
    public void copiedClipsAreListedFoundPinnedClearedAndKeptAcrossARestart() throws Exception {
        ClipboardCache cache = new ClipboardCache(context);
        int[] changes = {0};
        cache.listeners.add(() -> changes[0]++);
        copy(cache, ClipData.newPlainText("a", "meet at the north gate"));
        copy(cache, ClipData.newPlainText("b", "bring two umbrellas"));
        copy(cache, ClipData.newPlainText("c", "https://www.example.com/map"));

        List rows = cache.queryRows("", false);
        assertEquals(3, rows.size());
        assertEquals("https://www.example.com/map", row(rows, 0).text);
        assertEquals("link", row(rows, 0).kind);
        assertEquals("example.com", row(rows, 0).site);
        assertEquals("bring two umbrellas", row(rows, 1).text);
        assertEquals("meet at the north gate", row(rows, 2).text);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, changes[0]);

        List found = cache.queryRows("UMBRELLA", true);
        assertEquals(1, found.size());
        assertEquals("3 words", row(found, 0).length);

        // The keyboard's menu pins (ClipAction kind 2); "Clear History" confirms BoundAction 23.
        new ClipAction(cache, row(rows, 2), (byte) 2).invoke();
        new BoundAction(cache, (byte) 23).invoke();
        cache.executor.submit(() -> { }).get();
        rows = ClipboardCache.queryRows(cache, false, 3);
        assertEquals(1, rows.size());
        assertEquals("meet at the north gate", row(rows, 0).text);
        assertTrue(row(rows, 0).pinned);

        // A new store (the next process) reads clipboard.json.
        assertTrue(new File(context.getFilesDir(), "clipboard.json").exists());
        List restored = new ClipboardCache(context).queryRows("", false);
        assertEquals(1, restored.size());
        assertTrue(row(restored, 0).pinned);
    }

    @Test
    public void anImageClipIsStoredAsAFileThatGoesWithItsClip() throws Exception {
        ClipboardCache cache = new ClipboardCache(context);
        File picture = new File(context.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        copy(cache, ClipData.newUri(context.getContentResolver(), "Image", Uri.fromFile(picture)));

        ClipRow image = row(cache.queryRows("", false), 0);
        assertEquals("image", image.kind);
        File stored = cache.fileFor(image.image);
        assertEquals(7, stored.length());
        assertEquals("content", cache.uriFor(image.image).getScheme());
        assertEquals(cache.uriFor(image.image), cache.clipFor(image.image).getItemAt(0).getUri());

        new ClipAction(cache, image, (byte) 3).invoke();
        cache.executor.submit(() -> { }).get();
        assertEquals(0, cache.queryRows("", false).size());
        assertFalse(stored.exists());
    }
}
