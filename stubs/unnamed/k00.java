package unnamed;

/** Stand-in for the keys the first commit makes of one class by kind (ConstantNode's UNSET is kind 14). */
public final class k00 {
    public final byte kind;

    public k00(byte kind) {
        this.kind = kind;
    }
}
