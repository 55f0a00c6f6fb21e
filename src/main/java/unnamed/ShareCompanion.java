package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareCompanion {
    /**
     * Always returns the shared ShareSerializer instance.
     */
    public final KSerializer serializer() {
        return ShareSerializer.INSTANCE;
    }
}
