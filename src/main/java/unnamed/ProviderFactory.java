package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a value on first use. Kind 28: the serializer of Swatch's themes, a list of Theme; 29:
 * the serializer of ChatsListed's chats, a list of Chat.
 */
public final class ProviderFactory implements Function0 {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                return new ArrayListSerializer(ThemeSerializer.INSTANCE);
            case 29:
                return new ArrayListSerializer(Chat.Companion.serializer());
            default:
                throw new IllegalStateException("ProviderFactory kind " + this.kind);
        }
    }
}
