package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ListScreen's derived "scrolled" flag (kind 2): true once the list has moved past the top of its
 * first item.
 */
public final class ScrolledCheck implements Function0 {
    public final ListScrollState listState;
    public final byte kind;

    public ScrolledCheck(ListScrollState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 0 || this.listState.getFirstVisibleItemScrollOffset() > 0);
    }
}
