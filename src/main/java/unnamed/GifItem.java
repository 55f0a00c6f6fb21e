package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One GIF of the KLIPY panel: its slug (what KLIPY knows it by), its title (the clip's label, "" when it
 * has none) and the rendition shown and sent. Sent to the engine and read back from gifsShown as JSON.
 */
public final class GifItem {
    public static final Companion Companion = new Companion();

    public final String slug;
    public final String label;
    public final Media media;

    public GifItem(String slug, String label, Media media) {
        this.slug = slug;
        this.label = label;
        this.media = media;
    }

    /** Deserialization constructor; bits 1 and 4 (slug, media) are required, label defaults to "". */
    public GifItem(int seen, String slug, String label, Media media) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, GifItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        this.label = (seen & 2) == 0 ? "" : label;
        this.media = media;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GifItemSerializer.INSTANCE;
        }
    }
}
