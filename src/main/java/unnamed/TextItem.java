package unnamed;

/** A message's text, drawn as a bubble whose links can be opened or copied (ChatUiKt.textBubble). */
public final class TextItem extends MessageItem {
    public final String text;

    public TextItem(String text, boolean mine, boolean unsent) {
        super(mine, unsent);
        this.text = text;
    }
}
