package unnamed;

/**
 * Stand-in for foundation's WindowInsets.statusBars as the screen frame reads it: how far, in px,
 * the status bar reaches over the window the content is drawn behind (edge to edge).
 */
public final class EdgeState {
    public final int top;

    public EdgeState(int top) {
        this.top = top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EdgeState && ((EdgeState) o).top == top;
    }

    @Override
    public int hashCode() {
        return top;
    }
}
