package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypingTallyCompanion {
    /**
     * Always returns the shared TypingTallySerializer instance.
     */
    public final KSerializer serializer() {
        return TypingTallySerializer.INSTANCE;
    }
}
