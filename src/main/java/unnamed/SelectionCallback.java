package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tab bar's selection (kind 0): selects the tab at the given position and closes the detail
 * page held in page, so the tab shows its own screen.
 */
public final class SelectionCallback implements Function1 {
    public final byte kind;
    public final MutableState page;
    public final IndexState indexState;

    public SelectionCallback(byte kind, MutableState page, IndexState indexState) {
        this.kind = kind;
        this.page = page;
        this.indexState = indexState;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 0) throw new IllegalStateException("SelectionCallback kind " + kind);
        indexState.select(((Number) index).intValue());
        page.setValue(null);
        return Unit.INSTANCE;
    }
}
