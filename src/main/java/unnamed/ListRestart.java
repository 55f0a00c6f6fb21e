/*
 * A Compose restart lambda. It holds the arguments of one selector call, and when invoked with a
 * composer it calls selector again with those same arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts UiComponents.selector with its arguments when its scope is invalidated. */
public final class ListRestart implements Function2 {
    public final int selectedIndex;
    public final Function0 selection;
    public final Function1 onSelect;
    public final int changed;

    public ListRestart(int selectedIndex, Function0 selection, Function1 onSelect, int changed) {
        this.selectedIndex = selectedIndex;
        this.selection = selection;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest changed bit is set before updateChangedFlags adapts the stored flags, so the
        // rerun is treated as forced instead of skipped.
        UiComponents.selector(selectedIndex, selection, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
