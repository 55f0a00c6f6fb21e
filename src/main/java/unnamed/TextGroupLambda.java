/*
 * Holds the arguments of one settings-group call and, when Compose invokes it with a composer,
 * calls the matching ComposeWidgets function again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart of a settings group with the caller's original changed bits and defaults. Kind 1 is
 * ComposeWidgets.Section (header, footer, content); kind 2 is ComposeWidgets.PreferenceItem
 * (title, key, subtitle).
 */
public final class TextGroupLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed bits from the original call; invoke sets bit 0 before passing them through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public TextGroupLambda(Object first, Object second, Object third, int changed, int defaults, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 1 takes the PreferenceItem branch, and the casts must match the
        // branch, so a Function3 third argument under any kind other than 1 fails with
        // ClassCastException.
        if (this.kind == 1) {
            ComposeWidgets.Section((String) this.first, (String) this.second, (Function3) this.third, (Composer) composer, flags, this.defaults);
        } else {
            ComposeWidgets.PreferenceItem((String) this.first, (String) this.second, (String) this.third, (Composer) composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
