package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey: a named key of a semantics configuration. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
