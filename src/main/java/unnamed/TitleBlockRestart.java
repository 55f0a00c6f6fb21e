/*
 * Holds the arguments of one ComposeWidgets.TitleBlock call so the runtime can rerun that call
 * when its scope is invalidated; invoke replays them together with the stored defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.TitleBlock: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class TitleBlockRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public TitleBlockRestart(String title, String subtitle, Modifier modifier, long color, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 0, the bit composables hand to shouldExecute as the forcing flag, makes
        // the rerun draw instead of skipping; the runtime's own changed argument is unused.
        ComposeWidgets.TitleBlock(this.title, this.subtitle, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
