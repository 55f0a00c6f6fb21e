package unnamed;

/** Stand-in for Compose UI's SemanticsActions: the keys of semantics actions (AccessibilityAction values). */
public final class SemanticsActions {
    /** Shows a translation of the node's text; its action takes the AnnotatedText. */
    public static final SemanticsPropertyKey SetTextSubstitution = new SemanticsPropertyKey("SetTextSubstitution");

    private SemanticsActions() {
    }
}
