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

    /** Moves the origin by (left, top) and takes the four insets off the area's size; negated insets undo it. */
    public void inset(float left, float top, float right, float bottom) {
        context.canvas.translate(left, top);
        float width = Float.intBitsToFloat((int) (context.size >> 32)) - left - right;
        float height = Float.intBitsToFloat((int) context.size) - top - bottom;
        context.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** pivot is a packed Offset: x in the high 32 bits, y in the low. */
    public void scale(float scaleX, float scaleY, long pivot) {
        context.canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** Rotates by degrees clockwise about pivot, a packed Offset. */
    public void rotate(float degrees, long pivot) {
        context.canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
