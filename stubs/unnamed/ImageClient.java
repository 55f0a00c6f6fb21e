package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Coil's ImageLoader (Coil is not served here): execute loads a request's data, a
 * File, a content, file or android.resource Uri, an http(s) address (String or Uri) or a file path,
 * and decodes it into a Bitmap (then applies the request's transformations), keeping recent bitmaps in a memory cache by data. A load that fails
 * or an image that does not decode gives null, as Coil gives an error result rather than throwing.
 */
public final class ImageClient {
    public final Context context;
    public final LruCache<String, Bitmap> memoryCache;

    public ImageClient(Context context) {
        this.context = context;
        this.memoryCache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    /** The loader ImageLoader.Builder.build() makes from its options. */
    public ImageClient(ImageLoaderOptions options) {
        this(options.context);
    }

    public final Bitmap execute(ImageLoaderData request) {
        Object data = request.data;
        if (data == null) {
            return null;
        }
        String key = request.transformations == null ? data.toString() : data + "#" + request.transformations;
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap;
        try (InputStream in = open(request.context, data)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (bitmap != null && request.transformations != null) {
            bitmap = request.transformations.apply(bitmap);
        }
        if (bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    private static InputStream open(Context context, Object data) throws IOException {
        if (data instanceof File) {
            return new FileInputStream((File) data);
        }
        Uri uri = data instanceof Uri ? (Uri) data : Uri.parse(data.toString());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new FileInputStream(data.toString());
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No content for " + uri);
        }
        return in;
    }
}
