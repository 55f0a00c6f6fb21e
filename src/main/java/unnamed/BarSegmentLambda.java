/*
 * Draws one thin bar as a Row of two flat segments, said first and typed second, each as wide as
 * its count's share of reference applied to the constraints' max width. The Row is clipped to a
 * pill 6 high, so only the bar's outer ends are rounded. invoke reads the scope, draws each part
 * through segment, and skips the group when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * An app's bar in the dictation card (BoxWithConstraints content): its said words, then its typed
 * words, each as long as its share of reference (the first app's words) of the width.
 */
public final class BarSegmentLambda implements Function3 {
    public final ThemeColors theme;
    public final int said;
    public final int typed;
    public final int reference;

    public BarSegmentLambda(ThemeColors theme, int said, int typed, int reference) {
        this.theme = theme;
        this.said = said;
        this.typed = typed;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutScope scope = (LayoutScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // When the caller left the scope's change bits unset, they are filled in from
        // composer.changed: 4 if it changed and 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            float width = scope.getMaxWidth();
            LayoutKt.Layout((Function2) (r, ignored) -> {
                Composer bar = (Composer) r;
                // E.g. max width 300, said 40, typed 20 and reference 100 give segments 120 and 60
                // wide.
                segment(bar, StatsSource.SAID, width * said / reference);
                segment(bar, StatsSource.TYPED, width * typed / reference);
                return Unit.INSTANCE;
            }, ModifierOps.clip(SizeModifiers.height(EmptyModifier.INSTANCE, 6.0F), RoundedShapes.PILL),
                    RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_TOP, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void segment(Composer composer, StatsSource source, float width) {
        BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.width(SizeModifiers.FILL_MAX_HEIGHT, width), StatsColors.colorFor(source, theme),
                EdgeOutline.RectangleShape), composer, 0);
    }
}
