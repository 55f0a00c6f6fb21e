package unnamed;

/** Stand-in for foundation's GridCells.Fixed: a lazy grid's fixed number of rows or columns. */
public final class FixedGridCells {
    public final int count;

    public FixedGridCells(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
        }
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedGridCells && ((FixedGridCells) o).count == count;
    }

    @Override
    public int hashCode() {
        return -count;
    }
}
