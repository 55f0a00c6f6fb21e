/*
 * Composes a clickable, padded row node holding the button's content; unlike material3's
 * TextButton, it sets no minimum width or height and provides no content colour or text style.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's TextButton: a row of the content, padded, that calls onClick when tapped
 * while enabled. The shape, colours and padding values given are not used (the content draws its own
 * colours).
 */
public final class TextButtons {
    private TextButtons() {
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1776134358);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier clickable = Paddings.paddingSymmetric(ModifierOps.clickable(base, enabled, null, onClick, 14), 12.0F, 10.0F);
        MeasurePolicy policy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, clickable);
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
        content.invoke(RowScopes.INSTANCE, composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
