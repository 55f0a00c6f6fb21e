package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypingStatsCompanion {
    /**
     * Always returns the shared TypingStatsSerializer instance.
     */
    public final KSerializer serializer() {
        return TypingStatsSerializer.INSTANCE;
    }
}
