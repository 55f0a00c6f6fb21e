package unnamed;

import android.graphics.Bitmap;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for a Coil request's transformations (Coil is not served here): applied in order to the decoded bitmap. */
public final class ImageTransformList {
    public final List<Function1<Bitmap, Bitmap>> transforms;

    @SafeVarargs
    public ImageTransformList(Function1<Bitmap, Bitmap>... transforms) {
        this.transforms = Arrays.asList(transforms);
    }

    public Bitmap apply(Bitmap bitmap) {
        for (Function1<Bitmap, Bitmap> transform : transforms) {
            bitmap = transform.invoke(bitmap);
        }
        return bitmap;
    }

    @Override
    public String toString() {
        return transforms.toString();
    }
}
