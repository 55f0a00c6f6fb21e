package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a chat's messages, as the chat column draws it (ChartItemContent variant 2): a text
 * bubble (TextItem), a document the message links (DocumentItem) or the message's photos
 * (AttachmentItem). isMine puts the row at the end; hasError marks a message still waiting in the
 * outbox.
 */
public abstract class MessageItem {
    public final boolean mine;
    public final boolean unsent;

    protected MessageItem(boolean mine, boolean unsent) {
        this.mine = mine;
        this.unsent = unsent;
    }

    public final boolean isMine() {
        return mine;
    }

    public final boolean hasError() {
        return unsent;
    }

    /**
     * The rows of messages, oldest first. A message gives its documents (addresses that name no
     * image), then its photos as one group, then its text; an empty text gives no row.
     */
    public static List of(List messages) {
        List rows = new ArrayList();
        for (Object o : messages) {
            ChatMessage message = (ChatMessage) o;
            List photos = new ArrayList();
            for (String address : message.photos != null ? message.photos : List.<String>of()) {
                Uri uri = Uri.parse(address);
                Object source = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : address;
                String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : address;
                if (isImage(name)) {
                    photos.add(source);
                } else {
                    rows.add(new DocumentItem(address, name, message.mine, message.unsent));
                }
            }
            if (!photos.isEmpty()) rows.add(new AttachmentItem(photos, message.mine, message.unsent));
            if (!message.text.isEmpty()) rows.add(new TextItem(message.text, message.mine, message.unsent));
        }
        return rows;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        for (String ext : new String[] {".jpg", ".jpeg", ".png", ".gif", ".webp", ".heic", ".bmp"}) {
            if (lower.endsWith(ext)) return true;
        }
        return false;
    }
}
