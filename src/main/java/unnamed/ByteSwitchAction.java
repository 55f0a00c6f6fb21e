/*
 * Re-invokes one of two clip composables for the captured ClipRow with a fresh Composer, passing
 * changed flags of 1 instead of the caller's.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ByteSwitchAction implements Function2 {
    public final byte $enableDebugName;

    public final ClipRow $state;

    /**
     * The int argument is dropped, so only the ClipRow and the selector byte are kept.
     */
    public ByteSwitchAction(ClipRow $state, int ignored, byte $enableDebugName) {
        this.$enableDebugName = $enableDebugName;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is only null-checked by getClass. Its value never reaches the
        // composables, which always get updateChangedFlags(1).
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // 0 selects the ClipboardScreen version; any other value selects the ClipboardComposables
        // version.
        switch (this.$enableDebugName) {
            case 0:
                ClipboardScreen.ClipContent(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ClipboardComposables.ClipItemContent(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
