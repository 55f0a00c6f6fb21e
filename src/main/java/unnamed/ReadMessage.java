/*
 * Decodes one page of chat messages from JSON into a ReadMessage. The serializer takes the whole
 * JSON element from the decoder, re-parses its text with org.json, and builds a ChatMessage for
 * each array entry. A page can be read but never written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of a chat's messages, the answer to GET <url>/chats/<channel>/messages[?after=<cursor>]:
 *   {"messages":[ChatMessage, ...],"cursor":"m7","more":false}
 * cursor is what to ask after next time; more says a further page is waiting.
 */
public final class ReadMessage {
    public static final Companion Companion = new Companion();
    public final List<ChatMessage> messages;
    public final String cursor;
    public final boolean more;

    public ReadMessage(List<ChatMessage> messages, String cursor, boolean more) {
        this.messages = messages;
        this.cursor = cursor;
        this.more = more;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ReadMessageSerializer.INSTANCE;
        }
    }

    public static final class ReadMessageSerializer implements KSerializer {
        public static final ReadMessageSerializer INSTANCE = new ReadMessageSerializer();

        @Override
        public final SerialDescriptor getDescriptor() {
            // The descriptor is the one of JsonElement, because the page is read as a raw element
            // and not field by field.
            return JsonElement.Companion.serializer().getDescriptor();
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                // The decoder must be a JsonDecoder, so this serializer only works with a Json
                // format.
                JSONObject json = new JSONObject(((JsonDecoder) decoder).decodeJsonElement().toString());
                JSONArray array = json.getJSONArray("messages");
                List<ChatMessage> messages = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject message = array.getJSONObject(i);
                    List<String> photos = new ArrayList<>();
                    JSONArray urls = message.optJSONArray("photos");
                    // A message without a photos array gets an empty list, not null.
                    for (int j = 0; urls != null && j < urls.length(); j++) photos.add(urls.getString(j));
                    // Only id is required, and its absence fails the whole page; text defaults to
                    // "", mine to false and time to 0.0. For example, {"id":"a"} becomes a message
                    // "a" with empty text, not mine, at time 0.0 and with no photos.
                    messages.add(new ChatMessage(message.getString("id"), message.optString("text", ""), message.optBoolean("mine"),
                            message.optDouble("time", 0.0), photos));
                }
                // Both a JSON null and a missing cursor give null; a missing more gives false.
                return new ReadMessage(messages, json.isNull("cursor") ? null : json.optString("cursor", null), json.optBoolean("more"));
            } catch (JSONException bad) {
                // A missing messages array or message id, or a value of the wrong type, surfaces
                // as a SerializationException carrying the org.json message.
                throw new SerializationException(bad.getMessage());
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            throw new UnsupportedOperationException("message pages are only read");
        }
    }
}
