/*
 * Holds the inputs needed to call one of two settings composables again when Compose restarts its
 * scope. The kind byte is fixed for the object's life and picks the callee on every run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of a composable whose inputs are a string, an action and its changed bits; the kind
 * picks it (0 SettingsScreens.LinkButton, 1 SettingsScreens.SettingsDetailScreen).
 */
public final class StringActionRestarter implements Function2 {
    public final String text;
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public StringActionRestarter(String text, Function0 action, int changed, byte kind) {
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0, Compose's force bit, is set before updateChangedFlags adjusts the rest, so the
        // rerun executes instead of skipping; the same flags go to either callee.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            SettingsScreens.LinkButton(this.text, this.action, (Composer) composer, flags);
        } else {
            SettingsScreens.SettingsDetailScreen(this.text, this.action, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
