package unnamed;

import kotlinx.serialization.KSerializer;

public final class BoxCompanion {
    /**
     * Always returns the shared BoxSerializer instance.
     */
    public final KSerializer serializer() {
        return BoxSerializer.INSTANCE;
    }
}
