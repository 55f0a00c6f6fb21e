package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageClientTest {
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
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        source.setPixel(2, 1, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Uri uri = FileProvider.c(context, file);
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
    public void fileProviderRefusesFilesOutsideItsRoots() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalArgumentException.class, () -> FileProvider.c(context, new File(context.getFilesDir(), "typing.jsonl")));
        Uri escape = Uri.parse("content://com.fenrerio.iikb.fileprovider/cache/..%2Ffiles%2Ftyping.jsonl");
        assertThrows(SecurityException.class, () -> context.getContentResolver().openInputStream(escape));
    }
}
