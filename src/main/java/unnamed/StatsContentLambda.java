/*
 * Acts as a two-argument composable body that draws one of two clipboard action chips for a fixed
 * start and end pair. The type byte chosen at construction picks the chip on every call, and each
 * call returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class StatsContentLambda implements Function2 {
    public final byte type;
    public final long start;
    public final long end;

    public StatsContentLambda(long start, long end, int something, byte type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        // Type 0 draws ActionChipLarge; any other value draws ActionChip with the same start and
        // end.
        switch (type) {
            case 0:
                Composer c = (Composer) composer;
                Integer changedFlags = (Integer) changed;
                // Throws a NullPointerException if no changed flags were passed; a wrong argument
                // type already fails at the casts above.
                changedFlags.getClass();
                composer = c;
                changed = changedFlags;

                int pressRipple = RecomposeScopeImplKt.updateChangedFlags(1);
                ClipboardComposables.ActionChipLarge(start, end, (Composer) composer, pressRipple);
                return unit;
            default:
                c = (Composer) composer;
                changedFlags = (Integer) changed;
                changedFlags.getClass();
                composer = c;
                changed = changedFlags;

                pressRipple = RecomposeScopeImplKt.updateChangedFlags(1);
                ClipboardComposables.ActionChip(start, end, (Composer) composer, pressRipple);
                return unit;
        }
    }
}
