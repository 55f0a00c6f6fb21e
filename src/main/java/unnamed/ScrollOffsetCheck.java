package unnamed;

import kotlin.jvm.functions.Function0;

/** ScrollScreen's derived "scrolled" flag (kind 0): true once the content has moved from the top. */
public final class ScrollOffsetCheck implements Function0 {
    public final ScrollState scrollState;
    public final byte kind;

    public ScrollOffsetCheck(ScrollState scrollState, byte kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.scrollState.getValue() > 0);
    }
}
