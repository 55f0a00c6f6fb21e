package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ClipboardComposables.ClipItemContent: runs it again for the same row with the caller's original changed bits.
 */
public final class ClipItemContentRestart implements Function2 {
    public final ClipRow row;
    public final int changed;


    public ClipItemContentRestart(ClipRow row, int changed) {
        this.row = row;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
ClipboardComposables.ClipItemContent(this.row, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
