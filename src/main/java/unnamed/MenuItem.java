package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An entry of the keyboard menu; label is a VectorIcons name.
 */
public final class MenuItem {
    public final String label;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public MenuItem(int seen, String label) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MenuItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
    }
}
