/*
 * Holds the arguments of one ComposeWidgets.ListItem call, so that Compose can run that call again
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.ListItem: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class ListItemRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ListItemRestart(String title, String subtitle, boolean selected, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed bits are OR'd with 1 and passed through updateChangedFlags, so the
        // rerun is forced rather than skipped. The defaults are passed unchanged, so parameters
        // that used their defaults keep doing so.
        ComposeWidgets.ListItem(this.title, this.subtitle, this.selected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
