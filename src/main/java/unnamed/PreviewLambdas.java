/*
 * Holds the arguments of one keyboardPreview call, so that Compose can recompose just that scope
 * by calling invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart of KeyboardSettings.keyboardPreview (kind 0): runs it again with the caller's arguments. */
public final class PreviewLambdas implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public PreviewLambdas(Function0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the force bit, so keyboardPreview runs its body rather than skipping;
        // updateChangedFlags converts the saved bits for a call started from this scope.
        KeyboardSettings.keyboardPreview(this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
