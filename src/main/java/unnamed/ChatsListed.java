package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The chats list an extension sends (Chats.Listed), with its one required element, chats.
 */
public final class ChatsListed {
    /**
     * The serializer of chats, a list of Chat, built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 29))};

    public final List chats;

    public ChatsListed(int seen, List chats) {
        // chats is required: without bit 1 the missing-fields error is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChatsListedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chats = chats;
    }
}
