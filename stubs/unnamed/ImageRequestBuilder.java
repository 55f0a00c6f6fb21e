package unnamed;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest.Builder (Coil is not served here): set data (and transformations), then build.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public ImageTransformList transformations;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ImageLoaderData build() {
        return new ImageLoaderData(context, data, transformations);
    }
}
