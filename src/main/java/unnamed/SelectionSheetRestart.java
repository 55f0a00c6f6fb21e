/*
 * Keeps one SelectionSheet call's title, current choice, options and select callback so Compose
 * can rerun that sheet alone with a new Composer when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.SelectionSheet: runs it again with the same arguments, the caller's original
 * changed bits.
 */
public final class SelectionSheetRestart implements Function2 {
    public final String title;
    public final String current;
    public final List options;
    public final Function1 onSelect;
    public final int changed;

    public SelectionSheetRestart(String title, String current, List options, Function1 onSelect, int changed) {
        this.title = title;
        this.current = current;
        this.options = options;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is unused; changed | 1 sets the bit the composables hand to
        // shouldExecute, so the rerun is not skipped as unchanged.
        ComposeWidgets.SelectionSheet(this.title, this.current, this.options, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
