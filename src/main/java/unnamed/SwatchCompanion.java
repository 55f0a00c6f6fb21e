package unnamed;

import kotlinx.serialization.KSerializer;

public final class SwatchCompanion {
    /**
     * Always returns the shared SwatchSerializer instance.
     */
    public final KSerializer serializer() {
        return SwatchSerializer.INSTANCE;
    }
}
