package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of TapBoardCharts.ValueCell: runs it again for the same point and radius with the caller's original changed bits. */
public final class ValueCellRestart implements Function2 {
    public final Point value;
    public final double amount;
    public final int changed;

    public ValueCellRestart(Point value, double amount, int changed) {
        this.value = value;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TapBoardCharts.ValueCell(this.value, this.amount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
