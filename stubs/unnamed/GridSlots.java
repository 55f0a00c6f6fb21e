package unnamed;

/** Stand-in for foundation's LazyStaggeredGridSlots: each lane's position and size, in px. */
public final class GridSlots {
    public final int[] positions;
    public final int[] sizes;

    public GridSlots(int[] positions, int[] sizes) {
        this.positions = positions;
        this.sizes = sizes;
    }
}
