package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextLineCompanion {
    /**
     * Always returns the shared TextLineSerializer instance.
     */
    public final KSerializer serializer() {
        return TextLineSerializer.INSTANCE;
    }
}
