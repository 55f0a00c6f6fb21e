/*
 * Holds what Compose needs to call one of three composables again when it restarts their scope:
 * the callback, the changed bits of the first call and a kind that picks the composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of a composable whose inputs are one callback and its changed bits; the kind picks it
 * (0 StatsScreenKt.CategoryList, 1 StatsScreenKt.TextInputField, 2 SettingsScreens.SettingsScreen).
 */
public final class FunctionRestarter implements Function2 {
    public final Function1 callback;
    public final int changed;
    public final byte kind;

    public FunctionRestarter(Function1 callback, int changed, byte kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the restarted call run its body instead of being skipped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                StatsScreenKt.CategoryList(this.callback, (Composer) composer, flags);
                break;
            case 1:
                StatsScreenKt.TextInputField(this.callback, (Composer) composer, flags);
                break;
            // Any kind other than 0 or 1 runs SettingsScreen, so an unknown kind does not throw
            // here.
            default:
                SettingsScreens.SettingsScreen(this.callback, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
