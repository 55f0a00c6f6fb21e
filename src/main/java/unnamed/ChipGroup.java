package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * The transcript screen's section rows: Chip, a clickable label in the given colour with an
 * optional trailing symbol, and Title, the Copy row that puts a text on the clipboard.
 */
public final class ChipGroup {
    private ChipGroup() {
    }

    public static void Chip(String label, String icon, long color, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1093217461);
        Modifier base = EmptyModifier.INSTANCE;
        Modifier rowModifier = ComposeWidgets.PaddingModifier(ModifierOps.clickable(base, true, null, onClick, 14));
        RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_CENTER, composer, 48);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.checkNode(composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        TextComposables.Text(label, new LayoutWeight(1.0F, true), color, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer,
                0xc00, 0, 262128);
        composer.startReplaceGroup(icon != null ? 1351334628 : 1351405742);
        if (icon != null) {
            IconView.draw(SymbolIcons.getImageVector(icon, false), null, SizeModifiers.size(base, 17.0F), color, composer, 432, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The Copy row: text goes to the clipboard as a transcript (ActionTask kind 28). */
    public static void Title(String text, Composer composer, int changed) {
        composer.startReplaceGroup(-1093195790);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        long color = ThemeLocal.currentTheme(composer).textPrimary;
        boolean invalid = composer.changed(context) | composer.changed(text);
        Object action = composer.rememberedValue();
        if (invalid || action == Composer.Companion.getEmpty()) {
            action = new ActionTask(context, text, (byte) 28);
            composer.updateRememberedValue(action);
        }
        Chip("Copy", "doc.on.doc", color, (Function0) action, composer, 0);
        composer.endReplaceGroup();
    }
}
