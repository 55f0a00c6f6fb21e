package unnamed;

import kotlinx.serialization.KSerializer;

public final class RimCompanion {
    /**
     * Always returns the shared RimSerializer instance.
     */
    public final KSerializer serializer() {
        return RimSerializer.INSTANCE;
    }
}
