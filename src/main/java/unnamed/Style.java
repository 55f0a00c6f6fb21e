package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A writing style as the engine lists it (Core.styles): its value, such as "casual", and its title.
 */
public final class Style {
    public final String value;
    public final String title;

    /** Deserialization constructor; bit 0 of seen marks value, bit 1 title. */
    public Style(String value, String title, int seen) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StyleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
        this.title = title;
    }
}
