package unnamed;

/** Stand-in for Compose UI's TransformedText: the shown text and its offset mapping to the original. */
public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
