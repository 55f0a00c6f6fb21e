package unnamed;

/** Stand-in for Compose UI's SemanticsProperties: the keys of semantics values. */
public final class SemanticKeys {
    /** The node's text, a list of AnnotatedText. */
    public static final SemanticsPropertyKey Text = new SemanticsPropertyKey("Text");

    /** Whether the node (a tab, for one) is the selected one, a Boolean. */
    public static final SemanticsPropertyKey Selected = new SemanticsPropertyKey("Selected");

    /** The node's description, a list of String. */
    public static final SemanticsPropertyKey ContentDescription = new SemanticsPropertyKey("ContentDescription");

    /** Whether the node shows its translated text (a Boolean); absent when it has none. */
    public static final SemanticsPropertyKey TranslationStatus = new SemanticsPropertyKey("IsShowingTextSubstitution");

    private SemanticKeys() {
    }
}
