/*
 * Static helpers find the index, or the grid line, just beyond the visible items. Going forward
 * they step past the last visible item, and going back they step before the first. For grids the
 * line is the row when the orientation is vertical and the column otherwise.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
public final class NeighborFinder {

	public int index;
	public boolean active;
	public int slot;
	public float offset;
	public Object key;

	public static int adjacentIndex(ListLayoutState state, boolean forward) {
		if (forward) {
			// CollectionsKt.last and first throw on an empty list, so visibleItems must hold at
			// least one item.
			ListItem last = (ListItem) CollectionsKt.last(state.visibleItems);
			return last.index + 1;
		}
		ListItem first = (ListItem) CollectionsKt.first(state.visibleItems);
		// Going back from a first visible index of 0 yields -1.
		return first.index - 1;
	}

	public static int adjacentSlot(GridLayoutState state, boolean forward) {
		Orientation vertical = Orientation.Vertical;
		if (forward) {
			GridItem last = (GridItem) CollectionsKt.last(state.visibleItems);
			int line;
			if (state.orientation == vertical) {
				line = last.row;
			} else {
				line = last.column;
			}
			line++;
			return line;
		}
		GridItem first = (GridItem) CollectionsKt.first(state.visibleItems);
		int line;
		if (state.orientation == vertical) {
			line = first.row;
		} else {
			line = first.column;
		}
		line--;
		return line;
	}
}
