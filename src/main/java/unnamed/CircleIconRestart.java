/*
 * Recomposes ComposeWidgets.CircleIcon when Compose restarts its scope, replaying the captured
 * symbol, colour, size and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.CircleIcon: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class CircleIconRestart implements Function2 {
    public final String symbol;
    public final long color;
    public final float size;
    /**
     * The caller's changed bits as first passed; defaults records which optional parameters fell
     * back to their defaults.
     */
    public final int changed;
    public final int defaults;

    public CircleIconRestart(String symbol, long color, float size, int changed, int defaults) {
        this.symbol = symbol;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 through changed | 1 makes the body run instead of skipping; the second
        // invoke argument is ignored.
        ComposeWidgets.CircleIcon(this.symbol, this.color, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
