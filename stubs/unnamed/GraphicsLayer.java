package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's GraphicsLayer: a recorded drawing (an android Picture) drawn later
 * with alpha, translation, scale and rotation, and clipped to its size when clip is set.
 */
public final class GraphicsLayer {
    private final Picture picture = new Picture();
    public long size;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotationZ;
    public boolean clip;

    /** Records block, invoked with a DrawContext on the picture's canvas, at the given IntSize. */
    public void record(Density density, LayoutDirection layoutDirection, long size, Function1 block) {
        this.size = size;
        Canvas canvas = picture.beginRecording(IntSize.getWidth(size), IntSize.getHeight(size));
        try {
            block.invoke(new DrawContext(canvas, IntSize.toSize(size)));
        } finally {
            picture.endRecording();
        }
    }

    public void draw(Canvas canvas) {
        int w = IntSize.getWidth(size), h = IntSize.getHeight(size);
        int save = canvas.save();
        canvas.translate(translationX, translationY);
        canvas.rotate(rotationZ, w / 2f, h / 2f);
        canvas.scale(scaleX, scaleY, w / 2f, h / 2f);
        if (clip) {
            canvas.clipRect(0, 0, w, h);
        }
        if (alpha < 1f) {
            canvas.saveLayerAlpha(0f, 0f, w, h, Math.round(alpha * 255f));
        }
        canvas.drawPicture(picture);
        canvas.restoreToCount(save);
    }
}
