/*
 * Renders one destructive-coloured chip whose tap sets a shared boolean state to true. The tap
 * handler is cached in the composition and rebuilt only when the state object changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A section row on a state, picked by kind: 2 the transcript page's Delete Transcript (ScreenContent
 * kind 9), in the destructive colour, which sets the state to ask before deleting.
 */
public final class StyleStateLambda implements Function3 {
    public final ThemeColors style;
    public final MutableState state;
    public final byte kind;

    public StyleStateLambda(ThemeColors style, MutableState state, byte kind) {
        this.style = style;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any kind but 2 fails before the composer is touched.
        if (kind != 2) {
            throw new IllegalArgumentException("unknown row kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when bit 4 is set and bit 0 is clear: changed 16 skips, while 17 or 0 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Object ask = composer.rememberedValue();
            // Rebuilt on the first composition, while the remembered slot is still empty, or when
            // a different state object arrives. Otherwise Chip receives the same handler instance
            // as last time.
            if (composer.changed(state) || ask == Composer.Companion.getEmpty()) {
                ask = (Function0) () -> {
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ask);
            }
            ChipGroup.Chip("Delete Transcript", "trash", style.destructiveColor, (Function0) ask, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
