package unnamed;

import java.util.List;

/**
 * A message this phone sent to a chat, kept in filesDir/chats-sent.json after the extension took
 * it, with the names of its photos in noBackup/chat-photos (so they are not cleaned up while a sent
 * message still names them).
 */
public final class StoredMessage {
    public final String service;
    public final String chat;
    public final String id;
    public final String text;
    public final List photos;

    public StoredMessage(String service, String chat, String id, String text, List photos) {
        this.service = service;
        this.chat = chat;
        this.id = id;
        this.text = text;
        this.photos = photos;
    }
}
