/*
 * Holds one ListScreen call's arguments so that its recompose scope can call it again with the
 * composer it is given. The second argument to invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.ListScreen: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class ListScreenRestart implements Function2 {
    public final String title;
    public final ComposableWrapper header;
    public final ComposableWrapper actions;
    public final Function1 listContent;
    public final int changed;
    /**
     * A bit mask of the parameters the caller left to their default values.
     */
    public final int defaults;

    public ListScreenRestart(String title, ComposableWrapper header, ComposableWrapper actions, Function1 listContent, int changed, int defaults) {
        this.title = title;
        this.header = header;
        this.actions = actions;
        this.listContent = listContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The defaults mask is passed through untouched, so the same parameters are defaulted
        // again. Only the changed flags get the low bit set and are then adapted by
        // updateChangedFlags.
        ComposeWidgets.ListScreen(this.title, this.header, this.actions, this.listContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
