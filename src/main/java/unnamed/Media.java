package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One rendition of a GIF: its address and size in pixels.
 */
public final class Media {
    public final String url;
    public final int width;
    public final int height;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public Media(int seen, int width, int height, String url) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MediaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
