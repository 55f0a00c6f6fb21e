package unnamed;

import java.util.List;

/**
 * A message's photos, drawn together as one group (ChatUiKt.messageGroup): each an address, or a
 * File for a photo of a message still in the outbox.
 */
public final class AttachmentItem extends MessageItem {
    public final List photos;

    public AttachmentItem(List photos, boolean mine, boolean unsent) {
        super(mine, unsent);
        this.photos = photos;
    }
}
