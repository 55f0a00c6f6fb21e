/*
 * Holds one ComposeWidgets.SymbolIcon call's symbol, tint and changed bits so its scope can run it
 * again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.SymbolIcon: runs it again with the same arguments, the caller's original
 * changed bits.
 */
public final class SymbolIconRestart implements Function2 {
    public final String symbol;
    public final long tint;
    public final int changed;

    public SymbolIconRestart(String symbol, long tint, int changed) {
        this.symbol = symbol;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // SymbolIcon takes the flags first and the symbol last; bit 0 is set so the rerun executes
        // rather than skips.
        ComposeWidgets.SymbolIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.tint, (Composer) composer, this.symbol);
        return Unit.INSTANCE;
    }
}
