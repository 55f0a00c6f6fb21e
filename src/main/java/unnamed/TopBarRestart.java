/*
 * Records a TopBar call's title, back action, collapsed flag, actions content and changed bits so
 * the runtime can rerun that call; TopBar takes no defaults mask, so none is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.TopBar: runs it again with the same arguments, the caller's original
 * changed bits.
 */
public final class TopBarRestart implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final boolean collapsed;
    public final ComposableWrapper actions;
    public final int changed;

    public TopBarRestart(String title, Function0 onBack, boolean collapsed, ComposableWrapper actions, int changed) {
        this.title = title;
        this.onBack = onBack;
        this.collapsed = collapsed;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Adding bit 0 makes the rerun bypass skipping; the composer comes from the runtime and
        // the second argument goes unused.
        ComposeWidgets.TopBar(this.title, this.onBack, this.collapsed, this.actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
