package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The stats screen's number tile: a card with the label on top, the value in large tabular digits
 * (in the tile's colour when it has one) followed by its unit, and a caption under it.
 */
public final class StatTiles {
    private StatTiles() {
    }

    /**
     * defaults has a bit per defaulted parameter: 4 unit, 8 caption, 16 color, 32 change (a
     * defaulted unit, caption, colour or change is left out). The change against the previous
     * period is written under the caption, in the tile's colour when it has one.
     */
    public static void statTile(String label, String value, String unit, String caption, Color color, Highlight change, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1565436915);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        String unitText = (defaults & 4) != 0 ? null : unit;
        String captionText = (defaults & 8) != 0 ? null : caption;
        Color valueColor = (defaults & 16) != 0 ? null : color;
        Highlight shownChange = (defaults & 32) != 0 ? null : change;
        Modifier card = Paddings.paddingAll(ComposeWidgets.CardModifier(composer, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 16.0F);
        BoxWithConstraintsKt.BoxWithConstraints(card, null, (Function3) (scope, c, ignored) -> {
            column(label, value, unitText, captionText, valueColor, shownChange, colors, ((LayoutScope) scope).getMaxWidth(), (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        composer.endReplaceGroup();
    }

    /**
     * The tile's texts in a column width dp wide. The value and its unit keep one line: the value's
     * size steps down from 28 sp until both fit.
     */
    private static void column(String label, String value, String unitText, String captionText, Color valueColor, Highlight shownChange,
            ThemeColors colors, float width, Composer composer) {
        TextMeasurer measurer = TextMeasurer.rememberTextMeasurer(composer);
        float room = measurer.density.toPx(width) - (unitText == null ? 0 : measurer.density.toPx(4.0F) + ColumnFitPredicate.width(measurer, unitText, new TextStyle(0L, TextSizes.SUBTITLE)));
        int size = 28;
        while (size > 8 && ColumnFitPredicate.width(measurer, value, valueStyle(size)) > room) {
            size -= 2;
        }
        startNode(composer, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0),
                EmptyModifier.INSTANCE);
        TextComposables.Text(label, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 0, 253938);
        startNode(composer, RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0), EmptyModifier.INSTANCE);
        TextComposables.Text(value, null, valueColor != null ? valueColor.value : colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                valueStyle(size), false, composer, 0, 0, 188410);
        if (unitText != null) {
            TextComposables.Text(unitText, null, colors.textSecondary, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 0, 253938);
        }
        composer.endNode();
        if (captionText != null) {
            TextComposables.Text(captionText, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262130);
        }
        if (shownChange != null) {
            TextComposables.Text(shownChange.text, null, valueColor != null ? valueColor.value : colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, false, composer, 0, 0, 262130);
        }
        composer.endNode();
    }

    private static TextStyle valueStyle(int size) {
        return new TextStyle(0L, TextUnits.sp(size), FontWeight.BOLD, "tnum", 0L, null, 0, 0L, null, null, 16777145);
    }

    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
    }
}
