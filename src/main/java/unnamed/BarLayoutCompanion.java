package unnamed;

import kotlinx.serialization.KSerializer;

public final class BarLayoutCompanion {
    /**
     * Always returns the shared BarLayoutSerializer instance.
     */
    public final KSerializer serializer() {
        return BarLayoutSerializer.INSTANCE;
    }
}
