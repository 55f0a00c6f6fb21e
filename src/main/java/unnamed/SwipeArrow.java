package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The arrow beside a one-handed keyboard that moves it to the other side, in dp.
 */
public final class SwipeArrow {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final boolean pointsLeft;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public SwipeArrow(int seen, double left, double top, double width, double height, boolean pointsLeft) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SwipeArrowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.pointsLeft = pointsLeft;
    }
}
