/*
 * Keeps the arguments of one StatsScreen call, so that Compose can recompose only that scope
 * through invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of StatsScreenKt.StatsScreen: runs it again for the same content. */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final Function2 content;

    public RestartBlock(int changed, Function2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 forces StatsScreen to run instead of skipping; updateChangedFlags adapts
        // the stored bits for this restart.
        StatsScreenKt.StatsScreen(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
