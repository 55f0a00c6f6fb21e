package unnamed;

import java.util.List;

/** Stand-in for foundation's LazyListLayoutInfo as NeighborFinder reads it: the items shown now (ListItem), in order. */
public final class ListLayoutState {
    public final List visibleItems;

    public ListLayoutState(List visibleItems) {
        this.visibleItems = visibleItems;
    }
}
