/*
 * Checks that ImageClient turns several kinds of source into a Bitmap: a PNG file written to the
 * cache, that file's FileProvider content URI, and an http address given as a String or a Uri and
 * served by a local HttpServer. A missing file or a 404 yields null rather than an exception. The
 * last test shows the FileProvider refusing a file outside its roots and a cache URI whose encoded
 * path climbs into the files directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageClientTest {
    /**
     * Builds a request whose data is the given object and runs it synchronously, so every kind of
     * source takes the same path.
     */
    private static Bitmap load(Context context, Object data) {
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.data = data;
        return new ImageClient(context).execute(builder.build());
    }

    @Test
    public void loadsAnImageFileAndItsSharedAddressIntoABitmap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "chats");
        dir.mkdirs();
        File file = new File(dir, "photo one.png");
        // The one blue pixel in the bottom-right corner shows the image was read unscaled and the
        // right way round.
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        source.setPixel(2, 1, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixels must match the source colors exactly.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Uri uri = FileProvider.getUriForFile(context, file);
        // The space in the file name appears as %20 in the URI.
        assertEquals("content://com.fenrerio.iikb.fileprovider/cache/chats/photo%20one.png", uri.toString());
        for (Object data : new Object[] {file, uri}) {
            Bitmap bitmap = load(context, data);
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            assertEquals(Color.RED, bitmap.getPixel(0, 0));
            assertEquals(Color.BLUE, bitmap.getPixel(2, 1));
        }
        assertEquals(null, load(context, new File(dir, "missing.png")));
    }

    @Test
    public void loadsAnHttpAddressAndGivesNullForAFailedFetch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 picks a free port. The handler serves the PNG only at /gif.png and answers 404
        // elsewhere, where -1 means no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/gif.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals(Color.GREEN, load(context, base + "/gif.png").getPixel(3, 3));
            assertEquals(null, load(context, Uri.parse(base + "/gone.png")));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void fileProviderRefusesFilesOutsideItsRoots() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, new File(context.getFilesDir(), "typing.jsonl")));
        // The encoded ../ would lead from the cache root to files/typing.jsonl, and the resolver
        // refuses it.
        Uri escape = Uri.parse("content://com.fenrerio.iikb.fileprovider/cache/..%2Ffiles%2Ftyping.jsonl");
        assertThrows(SecurityException.class, () -> context.getContentResolver().openInputStream(escape));
    }
}
