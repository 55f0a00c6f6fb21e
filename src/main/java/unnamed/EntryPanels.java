package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The panels' lists of entries (ItemListContent): a rounded panel of rows, and one row of a label and its value. */
public final class EntryPanels {
    private EntryPanels() {
    }

    /** content in a panel on the panels' surface, rounded, padded by 12 dp plus padding. */
    public static void contentPanel(float padding, Function2 content, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        Modifier panel = Paddings.paddingAll(ModifierOps.background(ModifierOps.clip(SizeModifiers.FILL_WIDTH, RoundedShapes.rounded(14.0F)), colors.surface,
                EdgeOutline.RectangleShape), 12.0F + padding);
        LayoutKt.Layout(content, panel, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START,
                composer, 0), composer, 0);
    }

    /** The entry's label in labelWidth dp, then its value. */
    public static void entryRow(ListEntry entry, float labelWidth, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
        int defaults = 0x3FFFE & ~((1 << 1) | (1 << 2) | (1 << 3));
        LayoutKt.Layout((Function2) (c, flags) -> {
            TextComposables.Text(entry.label, SizeModifiers.width(EmptyModifier.INSTANCE, labelWidth), colors.secondaryText, TextSizes.CAPTION, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, false, (Composer) c, 0, 0, defaults);
            TextComposables.Text(entry.value, new LayoutWeight(1.0F, true), colors.surfaceText, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, false, (Composer) c, 0, 0, defaults);
            return Unit.INSTANCE;
        }, SizeModifiers.FILL_WIDTH, RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 0),
                composer, 0);
    }
}
