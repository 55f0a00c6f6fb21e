package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A rect of the keyboard bar in dp, left and top from the bar's origin, with its centre.
 */
public final class Bounds3 {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final double centerX;
    public final double centerY;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public Bounds3(int seen, double left, double top, double width, double height) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Bounds3Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.centerX = left + width / 2.0;
        this.centerY = top + height / 2.0;
    }

}
