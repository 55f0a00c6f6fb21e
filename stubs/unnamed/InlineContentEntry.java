package unnamed;

/**
 * Stand-in for foundation's InlineTextContent: a placeholder and the composable content (a
 * function of the alternate text) that fills it; appendInlineContent marks where it goes.
 */
public final class InlineContentEntry {
    /** The annotation tag foundation puts on inline content. */
    public static final String TAG = "androidx.compose.foundation.text.inlineContent";

    public final InlineSlot placeholder;
    public final ComposableWrapper children;

    public InlineContentEntry(InlineSlot placeholder, ComposableWrapper children) {
        this.placeholder = placeholder;
        this.children = children;
    }

    /** Appends the alternate text U+FFFD annotated with id, the key of its entry in the text's inline content map. */
    public static void appendInlineContent(AnnotatedBuilder builder, String id) {
        int index = builder.pushStringAnnotation(TAG, id);
        builder.append("\uFFFD");
        builder.pop(index);
    }
}
