package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A panel button of the bar: the panel's name and where it sits.
 */
public final class ToolSlot {
    public final String id;
    public final Bounds3 bounds;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public ToolSlot(int seen, String id, Bounds3 bounds) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ToolSlotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.bounds = bounds;
    }
}
