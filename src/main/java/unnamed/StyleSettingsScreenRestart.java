/*
 * Captures only the changed bits of a call to WritingStyleSettings.StyleSettingsScreen, so Compose
 * can call it again later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of WritingStyleSettings.StyleSettingsScreen: runs it again with the caller's original changed bits. */
public final class StyleSettingsScreenRestart implements Function2 {
    public final int changed;

    public StyleSettingsScreenRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set so the rerun executes rather than skips; the composer is the one Compose
        // passes to the restart.
        WritingStyleSettings.StyleSettingsScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
