/*
 * Restarts a screen composable that takes only its changed flags, chosen by kind; the Compose
 * runtime invokes it to recompose that screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a screen that takes only its changed flags: kind 12 is ClipboardScreen.ClipboardPane. */
public final class ClipboardScreenUpdate implements Function2 {
    public final int changed;
    public final byte kind;

    public ClipboardScreenUpdate(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 12:
                // ORing in bit 1 forces the call; updateChangedFlags carries over the caller's
                // remaining flags.
                ClipboardScreen.ClipboardPane(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                // Any kind other than 12 throws.
                throw new IllegalArgumentException("unknown screen kind " + kind);
        }
    }
}
