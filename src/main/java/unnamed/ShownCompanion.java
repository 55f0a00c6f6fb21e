package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShownCompanion {
    /**
     * Always returns the shared ShownSerializer instance.
     */
    public final KSerializer serializer() {
        return ShownSerializer.INSTANCE;
    }
}
