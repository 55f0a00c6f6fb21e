package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for material3's DropdownMenuItemContent: a clickable row at least 48 dp high and 112
 * to 280 dp wide, padded by contentPadding, with the leading icon, the text taking the rest and
 * the trailing icon. The slots draw in their own colours (no LocalContentColor here).
 */
public final class SliderLayout {
    private SliderLayout() {
    }

    public static void layout(ComposableWrapper text, Function0 onClick, Modifier modifier, ComposableWrapper leadingIcon, ComposableWrapper trailingIcon,
            boolean enabled, SliderColors colors, PaddingValues contentPadding, Composer composer, int changed) {
        Modifier row = Paddings.paddingBy(SizeModifiers.heightIn(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(
                ModifierOps.clickable(modifier, enabled, null, onClick, 2), 1.0F), 112.0F, 280.0F, 0), 48.0F, 0.0F, 2), contentPadding);
        MeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_CENTER, composer, 0);
        node(policy, row, composer);
        if (leadingIcon != null) {
            node(BoxLayout.DEFAULT_POLICY, SizeModifiers.widthIn(EmptyModifier.INSTANCE, 24.0F, 0.0F, 2), composer);
            leadingIcon.invoke(composer, 0);
            composer.endNode();
        }
        node(BoxLayout.DEFAULT_POLICY, Paddings.paddingEach(new LayoutWeight(1.0F, true), leadingIcon != null ? 12.0F : 0.0F, 0.0F,
                trailingIcon != null ? 12.0F : 0.0F, 0.0F), composer);
        text.invoke(composer, 0);
        composer.endNode();
        if (trailingIcon != null) {
            node(BoxLayout.DEFAULT_POLICY, SizeModifiers.widthIn(EmptyModifier.INSTANCE, 24.0F, 0.0F, 2), composer);
            trailingIcon.invoke(composer, 0);
            composer.endNode();
        }
        composer.endNode();
    }

    /** Starts a layout node with the policy and modifier; the caller ends it. */
    private static void node(MeasurePolicy policy, Modifier modifier, Composer composer) {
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
