/*
 * Renders a radio button for the stored flag in one of two ways: as an ordinary composable lambda
 * that may skip, or for kind 2 as a restart that composes again with the stored change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeWidgets.RadioButton for a flag. Built with the flag alone it is ListItem's trailing
 * block; kind 2 is RadioButton's restart with the caller's original changed bits.
 */
public final class BooleanLambda implements Function2 {
    public final boolean selected;
    public final int changed;
    public final byte kind;

    public BooleanLambda(boolean selected) {
        this(selected, 0, (byte) 0);
    }

    public BooleanLambda(boolean selected, int changed, byte kind) {
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 2) {
            // Setting bit 1 forces the restart to compose again, and the stored bits, not
            // changedArg, carry the caller's state.
            ComposeWidgets.RadioButton(this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int flags = ((Number) changedArg).intValue();
        // (flags & 3) == 2 means not forced and unchanged, so the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeWidgets.RadioButton(this.selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
