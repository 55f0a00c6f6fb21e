/*
 * Lets Compose run TapBoardCharts.ChartSelector again when its recompose scope is invalidated. It
 * holds every argument of the first call and replays them unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of TapBoardCharts.ChartSelector: runs it again for the same board, mode, heat image,
 * selection and callback with the caller's original changed bits.
 */
public final class ChartSelectorRestart implements Function2 {
    public final MemoryStats data;
    public final TapChartMode mode;
    public final ImageBitmap label;
    public final Integer selected;
    public final Function1 onSelect;
    public final int changed;

    public ChartSelectorRestart(MemoryStats data, TapChartMode mode, ImageBitmap label, Integer selected, Function1 onSelect, int changed) {
        this.data = data;
        this.mode = mode;
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 forces the rerun, so it cannot be skipped; updateChangedFlags then
        // adjusts the saved bits for a call made from outside the parent.
        TapBoardCharts.ChartSelector(this.data, this.mode, this.label, this.selected, this.onSelect, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
