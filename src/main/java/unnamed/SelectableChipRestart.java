/*
 * Holds one SelectableChip call's arguments so Compose can redraw only that chip: when its scope
 * is invalidated, the runtime calls invoke with a fresh Composer and the stored call is replayed
 * with these exact values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.SelectableChip: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class SelectableChipRestart implements Function2 {
    public final String label;
    public final String icon;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public SelectableChipRestart(String label, String icon, boolean selected, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is unused; ORing 1 into changed sets the bit the composables pass as
        // shouldExecute's second argument, so the replayed chip is not skipped.
        ComposeWidgets.SelectableChip(this.label, this.icon, this.selected, this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
