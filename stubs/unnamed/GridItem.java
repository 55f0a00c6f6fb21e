package unnamed;

/** Stand-in for foundation's LazyGridItemInfo as NeighborFinder reads it: the item's row and column. */
public final class GridItem {
    public final int row;
    public final int column;

    public GridItem(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
