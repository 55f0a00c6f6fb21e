package unnamed;

/** Stand-in for Compose UI's SemanticsActions: the keys of semantics actions (AccessibilityAction values). */
public final class SemanticsActions {
    /** Shows a translation of the node's text; its action takes the AnnotatedText. */
    public static final SemanticsPropertyKey SetTextSubstitution = new SemanticsPropertyKey("SetTextSubstitution");

    /** Shows (true) or hides (false) the node's translation; its action takes the Boolean. */
    public static final SemanticsPropertyKey TranslationToggle = new SemanticsPropertyKey("ShowTextSubstitution");

    /** Drops the node's translation; its action takes nothing. */
    public static final SemanticsPropertyKey ClearTranslation = new SemanticsPropertyKey("ClearTextSubstitution");

    private SemanticsActions() {
    }
}
