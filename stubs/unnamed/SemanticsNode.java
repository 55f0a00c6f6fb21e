package unnamed;

/** Stand-in for Compose UI's SemanticsNode: its id and its own (unmerged) configuration. */
public final class SemanticsNode {
    public final int id;
    public final SemanticsConfiguration config;

    public SemanticsNode(int id, SemanticsConfiguration config) {
        this.id = id;
        this.config = config;
    }
}
