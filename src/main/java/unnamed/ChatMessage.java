package unnamed;

import java.util.List;

/**
 * A message of a chat, as the extension gives it:
 *   {"id":"m7","text":"see you soon","mine":false,"time":1765900000.5,"photos":["https://..."]}
 * mine marks what the user sent; photos are addresses of the message's pictures. unsent marks a
 * message of the outbox that the extension has not taken yet.
 */
public final class ChatMessage {
    public final String id;
    public final String text;
    public final boolean mine;
    public final double time;
    public final List<String> photos;
    public final boolean unsent;

    public ChatMessage(String id, String text, boolean mine, double time, List<String> photos) {
        this(id, text, mine, time, photos, false);
    }

    public ChatMessage(String id, String text, boolean mine, double time, List<String> photos, boolean unsent) {
        this.id = id;
        this.text = text;
        this.mine = mine;
        this.time = time;
        this.photos = photos;
        this.unsent = unsent;
    }
}
