package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of TapBoardCharts.ChartContent: runs it again for the same board and aim with the caller's original changed bits. */
public final class ChartContentRestart implements Function2 {
    public final MemoryStats data;
    public final TextRange selection;
    public final int changed;

    public ChartContentRestart(MemoryStats data, TextRange selection, int changed) {
        this.data = data;
        this.selection = selection;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TapBoardCharts.ChartContent(this.data, this.selection, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
