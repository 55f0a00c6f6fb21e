/*
 * Wraps a ClipRow as a two-argument composable callback: invoke takes a Composer and a
 * changed-flags number, then either emits ClipboardComposables.ClipItemContent for that row or
 * skips the composer's current group.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ContentLambda2 implements Function2 {
    public final byte variant;
    public final ClipRow clipRow;

    public ContentLambda2(ClipRow clipRow, byte variant) {
        this.variant = variant;
        this.clipRow = clipRow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        ClipRow clipRow = this.clipRow;
        // Case 0 and the default branch run identical steps, so every variant value yields the
        // same output.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A true result from shouldExecute runs the content; false keeps the group's
                // previous output through skipToGroupEnd.
                boolean shouldSkip = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldSkip) {
                    ClipboardComposables.ClipItemContent(clipRow, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                boolean shouldSkip2 = composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1);
                Unit unit2 = Unit.INSTANCE;
                if (shouldSkip2) {
                    ClipboardComposables.ClipItemContent(clipRow, composer2, 0);
                    return unit2;
                }
                composer2.skipToGroupEnd();
                return unit2;
        }
    }
}
