package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ClipboardComposables.ClipboardScreen: runs it again for the same panel state with the caller's original changed bits.
 */
public final class ClipboardScreenRestart implements Function2 {
    public final PanelState search;
    public final int changed;


    public ClipboardScreenRestart(PanelState search, int changed) {
        this.search = search;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
ClipboardComposables.ClipboardScreen(this.search, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
