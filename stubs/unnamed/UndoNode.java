package unnamed;

/** Stand-in for the entries of foundation's UndoManager stacks: a value and the entry below it (kind 6). */
public final class UndoNode {
    public final Object link;
    public final Object entry;
    public final byte kind;

    public UndoNode(Object link, Object entry, byte kind) {
        this.link = link;
        this.entry = entry;
        this.kind = kind;
    }
}
