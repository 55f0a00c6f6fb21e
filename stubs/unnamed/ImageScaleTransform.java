package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;

/** Stand-in for a Coil transformation (Coil is not served here): the bitmap scaled down by a whole factor. */
public final class ImageScaleTransform implements Function1<Bitmap, Bitmap> {
    public final int factor;

    public ImageScaleTransform(int factor) {
        this.factor = factor;
    }

    @Override
    public Bitmap invoke(Bitmap bitmap) {
        int width = Math.max(1, bitmap.getWidth() / factor), height = Math.max(1, bitmap.getHeight() / factor);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public String toString() {
        return "scale/" + factor;
    }
}
