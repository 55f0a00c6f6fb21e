/*
 * Draws a centered placeholder inside one replace group: a 44 dp icon built from path data, then a
 * title and a body text. They are stacked 8 apart in a full-width padded column, with colours
 * taken from the current theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What a screen or section shows while it has nothing yet. */
public final class EmptyStates {
    /**
     * Holds only static composables, so it is never instantiated.
     */
    private EmptyStates() {
    }

    /** The outline drawn from pathData, the title and the body, centered. */
    public static void EmptyState(String pathData, String title, String body, Composer composer, int changed) {
        // Matched by the endReplaceGroup at the end; the fixed key keeps this block's slots apart
        // from its caller's.
        composer.startReplaceGroup(1460937513);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Modifier frame = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 32.0F, 40.0F);
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_CENTER, composer, 0);
        // One alignment shared by the title and the body.
        TextAlignment center = new TextAlignment(3);
        // The content lambda captures the three strings and the colours, and draws with the
        // Composer it is given, not the outer one.
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer inner = (Composer) c;
            IconView.draw(ComposeWidgets.pathIcon(pathData, 1.5F), null, SizeModifiers.size(EmptyModifier.INSTANCE, 44.0F), colors.textSecondary, inner, 0, 0);
            TextComposables.Text(title, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, center, 0L, 0, false, 0, 0,
                    null, false, inner, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x80 | 0x40 | 0x2);
            TextComposables.Text(body, null, colors.textSecondary, TextSizes.SUBTITLE, null, null, 0L, center, 0L, 0, false, 0, 0,
                    null, false, inner, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x80 | 0x40 | 0x20 | 0x2);
            return Unit.INSTANCE;
        }, frame, column, composer, 0);
        composer.endReplaceGroup();
    }
}
