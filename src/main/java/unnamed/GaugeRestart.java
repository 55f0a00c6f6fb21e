package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of TapBoardCharts.Gauge: runs it again for the same board with the caller's original changed bits. */
public final class GaugeRestart implements Function2 {
    public final MemoryStats data;
    public final int changed;

    public GaugeRestart(MemoryStats data, int changed) {
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TapBoardCharts.Gauge(this.data, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
