/*
 * Checks PhotoPicker's two-step open against a content provider registered under MediaStore's
 * authority. Without the photo permission, open only starts the AllowPhotos activity. Once the
 * first of PhotoPicker.PERMISSIONS is granted, a second open loads the image ids asynchronously
 * and publishes them through picker.photos. The provider answers every query with the single id 7
 * and every file request with a newly written JPEG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The chat photo picker: the user's recent images from MediaStore, once photo access is granted. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /** MediaStore holding one image, id 7: a 40 by 30 JPEG. */
    public static final class Images extends ContentProvider {
        /**
         * The provider needs no setup, so creation always succeeds.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Selection, arguments and order are ignored. The row has one value, so the caller's
         * projection must name exactly one column or addRow rejects it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7L});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each call rewrites the image in the cache folder, then hands it out read-only.
            File file = new File(getContext().getCacheDir(), "image-7.jpg");
            try (var out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a failed write is reported as
                // one.
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * The picker only reads, so the writing calls do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void asksForAccessThenListsTheRecentImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        PhotoPicker picker = new PhotoPicker(app);
        picker.open();
        // Without the permission, open starts the AllowPhotos activity instead of loading.
        assertEquals("com.fenrerio.iikb.app.AllowPhotos", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).grantPermissions(PhotoPicker.PERMISSIONS[0]);
        picker.open();
        // The ids arrive asynchronously. This waits up to 500 rounds of 10 ms, idling the main
        // looper each time so the posted value lands in photos.
        for (int i = 0; i < 500 && ((List) picker.photos.getValue()).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(7L), picker.photos.getValue());
    }
}
