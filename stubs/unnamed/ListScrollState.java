package unnamed;

/**
 * Stand-in for foundation's LazyListState: the list's scroll position, and the first item
 * showing at it from the item tops its last layout recorded.
 */
public final class ListScrollState {
    public final ScrollState scroll = new ScrollState(0);
    int[] itemTops = new int[0];

    public int getFirstVisibleItemIndex() {
        int offset = scroll.getValue();
        int index = 0;
        while (index + 1 < itemTops.length && itemTops[index + 1] <= offset) {
            index++;
        }
        return index;
    }

    public int getFirstVisibleItemScrollOffset() {
        return itemTops.length == 0 ? 0 : scroll.getValue() - itemTops[getFirstVisibleItemIndex()];
    }

    public boolean getCanScrollBackward() {
        return scroll.getCanScrollBackward();
    }

    public boolean getCanScrollForward() {
        return scroll.getCanScrollForward();
    }

    /** Jumps to the top of item index as the last layout placed it. */
    public void scrollToItem(int index) {
        if (index >= 0 && index < itemTops.length) {
            scroll.scrollTo(itemTops[index]);
        }
    }
}
