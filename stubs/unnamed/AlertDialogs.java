package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's AlertDialog. It is laid out in place, not in a window of its own, and the
 * scroll around it shows it in the middle of its view above the content's bottom padding (ShowInScroll): a column on the container colour with the
 * icon, the title and the text, then a row with the dismiss and confirm buttons. The content colours, the properties and onDismissRequest (there
 * is no outside tap to answer) are not used.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-2081346864);
        Modifier base = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new ShowInScroll());
        Modifier container = Paddings.paddingAll(ModifierOps.background(base, containerColor, RoundedShapes.rounded(28.0F)), 24.0F);
        startNode(composer, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0), container);
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        startNode(composer, RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0), EmptyModifier.INSTANCE);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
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
