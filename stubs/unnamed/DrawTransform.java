package unnamed;

/** Stand-in for Compose UI's DrawTransform: translations and scales applied to its DrawContext's canvas. */
public final class DrawTransform {
    public final DrawContext context;

    public DrawTransform(DrawContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.canvas.translate(left, top);
    }

    /** pivot is a packed Offset: x in the high 32 bits, y in the low. */
    public void scale(float scaleX, float scaleY, long pivot) {
        context.canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
