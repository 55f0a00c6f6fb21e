/*
 * Stores the arguments of one SettingRow call so Compose can redraw that row by itself: on
 * invalidation the runtime calls invoke with a new Composer and rebuilds the row from these
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.SettingRow: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class SettingRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final Function0 onClick;
    public final Color titleColor;
    public final ComposableWrapper trailing;
    public final int changed;
    /**
     * Mask of parameters the caller left at their defaults, passed back unchanged; SettingRows
     * passes 0x14 for value and title colour.
     */
    public final int defaults;

    public SettingRowRestart(String title, String subtitle, String value, Function0 onClick, Color titleColor, ComposableWrapper trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.titleColor = titleColor;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the bit shouldExecute reads as its second argument, so the row is not
        // skipped.
        ComposeWidgets.SettingRow(this.title, this.subtitle, this.value, this.onClick, this.titleColor, this.trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
