package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A point of the tap board in dp.
 */
public final class Point {
    public final double x;
    public final double y;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public Point(int seen, double x, double y) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PointSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.x = x;
        this.y = y;
    }
}
