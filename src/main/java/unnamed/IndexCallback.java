package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click callback that hands its position to the selection callback (kind 0: a tab). */
public final class IndexCallback implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final byte kind;

    public IndexCallback(Function1 onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(index);
    }
}
