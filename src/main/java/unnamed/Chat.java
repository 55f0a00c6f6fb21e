package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import org.json.JSONObject;

/**
 * One chat of an extension, as its chat list gives it:
 *   {"account":{"id":"signal","name":"Signal"},"id":"c1","channel":"signal/c1","title":"Ana",
 *    "preview":"see you soon"}
 * account is the extension's service the chat lives in; channel is the chat's path under the
 * extension's address (its messages are at <url>/chats/<channel>/messages). link is the extension
 * it came from. Two chats are equal when they are the same chat of the same extension.
 */
public final class Chat {
    public static final Companion Companion = new Companion();
    public final LinkEntry link;
    public final Account account;
    public final String id;
    public final String channel;
    public final String title;
    public final String preview;

    public Chat(LinkEntry link, Account account, String id, String channel, String title, String preview) {
        this.link = link;
        this.account = account;
        this.id = id;
        this.channel = channel;
        this.title = title;
        this.preview = preview;
    }

    /** The same chat, from the extension it was listed by. */
    public final Chat withLink(LinkEntry link) {
        return new Chat(link, account, id, channel, title, preview);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Chat)) return false;
        Chat chat = (Chat) other;
        return Objects.equals(link, chat.link) && account.id.equals(chat.account.id) && id.equals(chat.id);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(link, account.id, id);
    }

    @Override
    public final String toString() {
        return "Chat(account=" + account.id + ", id=" + id + ", title=" + title + ")";
    }

    /** The service of an extension that a chat lives in. */
    public static final class Account {
        public final String id;
        public final String name;

        public Account(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ChatSerializer.INSTANCE;
        }
    }

    /** Reads a chat from the list's JSON; the link is set by the store. */
    public static final class ChatSerializer implements KSerializer {
        public static final ChatSerializer INSTANCE = new ChatSerializer();

        @Override
        public final SerialDescriptor getDescriptor() {
            return JsonElement.Companion.serializer().getDescriptor();
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                JSONObject json = new JSONObject(((JsonDecoder) decoder).decodeJsonElement().toString());
                JSONObject account = json.getJSONObject("account");
                String id = json.getString("id");
                return new Chat(null, new Account(account.getString("id"), account.optString("name", account.getString("id"))), id,
                        json.getString("channel"), json.optString("title", id), json.isNull("preview") ? null : json.optString("preview", null));
            } catch (org.json.JSONException bad) {
                throw new kotlinx.serialization.SerializationException(bad.getMessage());
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            throw new UnsupportedOperationException("chats are only read");
        }
    }
}
