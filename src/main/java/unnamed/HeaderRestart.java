/*
 * Serves as the restart function that Compose stores for renderHeader's recompose scope. It keeps
 * every argument of the first call, and invoke passes them back unchanged with the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts UiComponents.renderHeader with its arguments when its scope is invalidated. */
public final class HeaderRestart implements Function2 {
    public final SettingsStore settingsStore;
    public final SetupState setupState;
    public final String title;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 action;
    public final MutableState onAction;
    /**
     * These are the changed bits from the original call, kept so that each restart can rebuild its
     * flags from them.
     */
    public final int changed;

    public HeaderRestart(SettingsStore settingsStore, SetupState setupState, String title, Function0 leading, Function0 trailing,
            Function0 action, MutableState onAction, int changed) {
        this.settingsStore = settingsStore;
        this.setupState = setupState;
        this.title = title;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 before updateChangedFlags marks the call as forced, matching
        // shouldExecute's second argument in HeaderContent, so the header runs rather than skips.
        UiComponents.renderHeader(settingsStore, setupState, title, leading, trailing, action, onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
