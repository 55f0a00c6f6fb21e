package unnamed;

/** Stand-in for foundation's LazyListItemInfo as NeighborFinder reads it: the item's index. */
public final class ListItem {
    public final int index;

    public ListItem(int index) {
        this.index = index;
    }
}
