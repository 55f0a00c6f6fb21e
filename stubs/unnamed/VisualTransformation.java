package unnamed;

/** Stand-in for Compose UI's VisualTransformation: how a text field shows its text. */
public interface VisualTransformation {
    TransformedText maskTransform(AnnotatedText text);

    /** VisualTransformation.None: the text as it is. */
    VisualTransformation None = text -> new TransformedText(text, OffsetMapping.Identity);
}
