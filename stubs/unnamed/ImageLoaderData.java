package unnamed;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest (Coil is not served here): what to load, a File, a content,
 * file or resource Uri, or an http(s) address as a String or Uri, for the context that asks, and the transformations applied once decoded.
 */
public final class ImageLoaderData {
    public final Context context;
    public final Object data;
    public final ImageTransformList transformations;

    public ImageLoaderData(Context context, Object data) {
        this(context, data, null);
    }

    public ImageLoaderData(Context context, Object data, ImageTransformList transformations) {
        this.context = context;
        this.data = data;
        this.transformations = transformations;
    }
}
