/*
 * Draws the links-only link icon with its on or off state and a remembered click handler that
 * inverts the shared MutableState; reading the state here recomposes the icon when it flips.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The clipboard search header's links-only toggle: a link icon, accent-tinted while on, that flips the state.
 */
public final class ClickToggle implements Function2 {
    public final MutableState linksOnly;


    public ClickToggle(MutableState linksOnly) {
        this.linksOnly = linksOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the bits say nothing changed and bit 0, the force bit, is clear.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object toggle = composer.rememberedValue();
        // The lambda is rebuilt only for a different state object or an empty slot; it reads the
        // value at click time, so a toggle needs no rebuild.
        if (composer.changed(this.linksOnly) || toggle == Composer.Companion.getEmpty()) {
            MutableState state = this.linksOnly;
            toggle = (Function0) () -> {
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toggle);
        }
        ClipboardComposables.ClipItemIcon("link", (Boolean) this.linksOnly.getValue(), (Function0) toggle, composer, 6);
        return Unit.INSTANCE;
    }
}
