package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;

/** Stand-in for Coil's default transformation (Coil is not served here): the bitmap kept as decoded. */
public final class ImageTransformDefaults implements Function1<Bitmap, Bitmap> {
    public static final ImageTransformDefaults INSTANCE = new ImageTransformDefaults();

    @Override
    public Bitmap invoke(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public String toString() {
        return "default";
    }
}
