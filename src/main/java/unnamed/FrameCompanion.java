package unnamed;

import kotlinx.serialization.KSerializer;

public final class FrameCompanion {
    /**
     * Always returns the shared FrameSerializer instance.
     */
    public final KSerializer serializer() {
        return FrameSerializer.INSTANCE;
    }
}
