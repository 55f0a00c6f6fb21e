/*
 * Captures a ToggleSwitch call, with its state, off colour, callback and bit masks, so an
 * invalidated scope can redraw it with exactly those inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.ToggleSwitch: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class ToggleSwitchRestart implements Function2 {
    public final boolean on;
    public final long offColor;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;

    public ToggleSwitchRestart(boolean on, long offColor, Function1 onToggle, int changed, int defaults) {
        this.on = on;
        this.offColor = offColor;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on so the replay executes even if no parameter changed; the stored
        // defaults keep the same optional arguments falling back as before.
        ComposeWidgets.ToggleSwitch(this.on, this.offColor, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
