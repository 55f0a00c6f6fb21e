package unnamed;

/** Stand-in for Compose UI's IntRect: the edges of an anchor in pixels. */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return IntOffset.of(left, top);
    }
}
