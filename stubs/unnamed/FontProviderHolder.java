/*
 * Fetches the emoji font on the set executor. When that executor is null, load throws on the
 * calling thread, whereas emoji2's loader creates a background executor of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX emoji2's font-request loader (emoji2 is not served here): fetches the emoji
 * font from the provider on executor and hands it to the callback as a MetadataRepo.
 */
public final class FontProviderHolder {
    public final Object lock = new Object();
    public final Context context;
    public final String authority;
    public final String packageName;
    public Executor executor;

    public FontProviderHolder(Context context, String authority, String packageName) {
        this.context = context;
        this.authority = authority;
        this.packageName = packageName;
    }

    public final void load(MetadataRepoLoaderCallback callback) {
        Executor runOn;
        synchronized (lock) {
            runOn = executor;
        }
        runOn.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null,
                        new FontRequest(authority, packageName, "emojicompat-emoji-font"));
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || fonts.length == 0
                        || fonts[0].getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r")) {
                    callback.onEvent(new MetadataRepo(new Typeface.Builder(fd.getFileDescriptor()).build()));
                }
            } catch (Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
