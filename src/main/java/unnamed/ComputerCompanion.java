package unnamed;

import kotlinx.serialization.KSerializer;

public final class ComputerCompanion {
    /**
     * Always returns the shared ComputerSerializer instance.
     */
    public final KSerializer serializer() {
        return ComputerSerializer.INSTANCE;
    }
}
