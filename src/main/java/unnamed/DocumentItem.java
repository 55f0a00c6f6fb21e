package unnamed;

/** A file a message links that is no image: its address and name, opened with a tap (ChatUiKt.documentItem). */
public final class DocumentItem extends MessageItem {
    public final String address;
    public final String name;

    public DocumentItem(String address, String name, boolean mine, boolean unsent) {
        super(mine, unsent);
        this.address = address;
        this.name = name;
    }
}
