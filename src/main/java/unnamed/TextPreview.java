package unnamed;

/**
 * The part a popup lifts out and previews when it is text: the text, and the clipboard row it
 * came from when it is a saved link (null otherwise).
 */
public final class TextPreview {
    public final String text;
    public final ClipRow clip;

    public TextPreview(String text, ClipRow clip) {
        this.text = text;
        this.clip = clip;
    }
}
