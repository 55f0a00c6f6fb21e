package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsentMessageCompanion {
    /**
     * Always returns the shared UnsentChatSerializer instance.
     */
    public final KSerializer serializer() {
        return UnsentChatSerializer.INSTANCE;
    }
}
