package unnamed;

/** Stand-in for foundation's TextLinkScope: the annotated text whose link ranges a Text makes clickable. */
public final class TextLinkScope {
    public final AnnotatedText text;

    public TextLinkScope(AnnotatedText text) {
        this.text = text;
    }
}
