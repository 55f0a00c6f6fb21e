/*
 * Serializable record of a message awaiting sending, with value equality over all five fields. It
 * is built either by a plain constructor or by a flag-checked constructor used for
 * deserialization, and a static lazy table holds a serializer only for the photos position.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * A message that has not been sent yet; photos may be null. {@link #getHeader()} joins service and
 * chat with a newline.
 */
public final class UnsentMessage {
    public static final UnsentMessageCompanion Companion;
    /**
     * Indexed by field position: entries 0 to 3 are null, and only index 4, photos, holds a lazy
     * serializer.
     */
    public static final Lazy[] serializers;
    public final String service;
    public final String chat;
    public final String messageId;
    public final String text;
    public final List photos;

    // Deserialization constructor: bits 0-3 of seen must all be set, bit 4 marks photos as present.
    public UnsentMessage(
            final int seen, final String service, final String chat, final String messageId,
            final String text, final List photos) {
        // Example: seen 23 sets bits 0, 1, 2 and 4 but not 3, so 23 & 15 is 7 and the missing
        // field exception is raised.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UnsentChatSerializer.INSTANCE.getDescriptor());
            // Not reached, because the exception call throws.
            throw null;
        }
        this.service = service;
        this.chat = chat;
        this.messageId = messageId;
        this.text = text;
        // With bit 4 clear the list argument is dropped, so seen 15 yields null photos whatever
        // list is passed.
        if ((seen & 16) == 0) {
            this.photos = null;
        } else {
            this.photos = photos;
        }
    }

    public UnsentMessage(final String service, final String chat, final String messageId, final String text, final List photos) {
        super();

        // Throws NullPointerException when service or chat is null; messageId, text and photos are
        // accepted as null.
        service.getClass();
        chat.getClass();
        this.service = service;
        this.chat = chat;
        this.messageId = messageId;
        this.text = text;
        this.photos = photos;
    }

    public final String getHeader() {
        // For service "mail" and chat "team", the header is "mail" and "team" on separate lines.
        return this.service + "\n" + this.chat;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsentMessage)) {
            return false;
        }
        final UnsentMessage unsentMessage = (UnsentMessage) other;
        if (!Intrinsics.areEqual(this.service, unsentMessage.service)) {
            return false;
        }
        if (!Intrinsics.areEqual(chat, unsentMessage.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, unsentMessage.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, unsentMessage.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, unsentMessage.photos)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int n = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(this.service.hashCode() * 31, 31, chat), 31, messageId), 31, text);
        final List photos = this.photos;
        // A null photos list adds 0, matching equals, where areEqual treats two null lists as
        // equal.
        return n + (photos == null ? 0 : photos.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the prefix Unsent and labels messageId as id instead of using the field names.
        return "Unsent(service=" + this.service + ", chat=" + chat + ", id=" + this.messageId + ", text=" + this.text + ", photos=" + this.photos + ")";
    }

    static {
        Companion = new UnsentMessageCompanion();
        final SerializersLambda serializersLambda = new SerializersLambda((byte) 1);
        serializers = new Lazy[] { null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializersLambda) };
    }
}
