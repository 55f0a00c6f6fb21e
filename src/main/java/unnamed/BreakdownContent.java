/*
 * Composes one block for each entry, where each entry is a Pair of app name and count. Each block
 * is a row with the name taking the spare width and the formatted count at its end, and under it a
 * pill bar 6 high in the source's colour. A bar is as wide as count / scale of the card, clamped
 * to between 2% and 100%. The whole body is skipped when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The rows of the "Where you type" and "Where you dictate" card: each app with its count and a
 * bar in the source's colour, as long against the card as its count against scale.
 */
public final class BreakdownContent implements Function3 {
    public final List entries;
    public final ThemeColors theme;
    public final int scale;
    public final StatsSource source;

    public BreakdownContent(List entries, ThemeColors theme, int scale, StatsSource source) {
        this.entries = entries;
        this.theme = theme;
        this.scale = scale;
        this.source = source;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only when (changed & 17) is 16 is the body skipped; bit 1 forces it to run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ThemeColors theme = this.theme;
            // The colour and the shape are fetched once and shared by every bar.
            long color = StatsColors.colorFor(source, theme);
            RoundedShape barShape = RoundedShapes.PILL;
            for (Object item : entries) {
                Pair entry = (Pair) item;
                String name = (String) entry.getFirst();
                int count = ((Number) entry.getSecond()).intValue();
                // Each entry gets its own column, with a spacing of 6 between its row and its bar.
                MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
                LayoutKt.Layout((Function2) (c, ignored) -> {
                    Composer rowComposer = (Composer) c;
                    MeasurePolicy row = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_CENTER, rowComposer, 0);
                    LayoutKt.Layout((Function2) (r, ignored2) -> {
                        Composer texts = (Composer) r;
                        // Weight 1 with fill makes the name take all the width the count leaves.
                        TextComposables.Text(name, new LayoutWeight(1.0F, true), theme.textPrimary, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 2, false, 1, 0,
                                null, false, texts, 0, 0, 0x4000 | 0x1000 | 0x400 | 0x200 | 0x80 | 0x40 | 0x20);
                        TextComposables.Text(Formatters.formatInt(count), null, theme.textSecondary, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, false, texts, 0, 0, 0x6000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x20 | 0x2);
                        return Unit.INSTANCE;
                    }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, rowComposer, 0);
                    // A count of zero still shows a sliver of the bar.
                    float fraction = Math.max(0.02F, Math.min(1.0F, count / (float) scale));
                    // E.g. with scale 200, count 50 fills 0.25 of the width, count 300 is held to
                    // 1.0, and count 0 gets 0.02. The bar is clipped to the pill and painted with
                    // that same pill.
                    BoxLayout.emptyBox(ModifierOps.background(ModifierOps.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, fraction), 6.0F), barShape),
                            color, barShape), rowComposer, 0);
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), column, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
