package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The ARGB colours of one kind of key: its fill, its fill while pressed, and its label.
 */
public final class KeyStyle {
    public final int fill;
    public final int pressed;
    public final int label;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public KeyStyle(int seen, int fill, int pressed, int label) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, KeyStyleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fill = fill;
        this.pressed = pressed;
        this.label = label;
    }
}
