/*
 * Holds the arguments of one IconTextCard call so that Compose can rerun just that call when its
 * recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.IconTextCard: runs it again with the same arguments, the caller's original
 * changed bits.
 */
public final class IconTextCardRestart implements Function2 {
    public final String symbol;
    public final long badgeColor;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    /**
     * The caller's changed bits, stored unaltered. The force bit is added only when the rerun
     * happens.
     */
    public final int changed;

    public IconTextCardRestart(String symbol, long badgeColor, String title, String subtitle, Modifier modifier, int changed) {
        this.symbol = symbol;
        this.badgeColor = badgeColor;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 makes the body run instead of skipping. updateChangedFlags adjusts the stored bits
        // for this later pass before IconTextCard sees them.
        ComposeWidgets.IconTextCard(this.symbol, this.badgeColor, this.title, this.subtitle, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
