package unnamed;

import java.util.List;

/** Stand-in for foundation's LazyGridLayoutInfo as NeighborFinder reads it: the items shown now (GridItem) and the orientation. */
public final class GridLayoutState {
    public final List visibleItems;
    public final Orientation orientation;

    public GridLayoutState(List visibleItems, Orientation orientation) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
    }
}
