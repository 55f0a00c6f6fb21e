package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node of the view. */
public final class ViewNodeEntry {
    public final SemanticsNode node;

    public ViewNodeEntry(SemanticsNode node) {
        this.node = node;
    }
}
