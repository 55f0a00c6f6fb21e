/*
 * Rebuilds a SettingsScreens.SetupStep call from the arguments it captured, so the Compose runtime
 * can rerun that one step when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.SetupStep with the same arguments and changed bits. */
public final class SetupStepRestarter implements Function2 {
    public final boolean checked;
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final int changed;

    public SetupStepRestarter(boolean checked, String title, String subtitle, Function0 action, int changed) {
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is forced on before updateChangedFlags so the rerun counts as forced, while the
        // other bits keep the caller's saved change state.
        SettingsScreens.SetupStep(this.checked, this.title, this.subtitle, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
