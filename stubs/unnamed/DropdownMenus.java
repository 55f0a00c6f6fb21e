package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Stand-in for material3's DropdownMenuContent: the open menu as a column, 8 dp of padding above
 * and below its items, in a shadowed surface of the shape and colour given, scrolled by
 * scrollState. The open and close transition jumps: the expanded state's current state becomes
 * its target at once, and the transform origin is not used.
 */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void content(Modifier modifier, MutableTransitionState expandedState, MutableState transformOrigin, ScrollState scrollState,
            AnimationSpecFactory shape, long containerColor, float tonalElevation, ComposableWrapper content, Composer composer, int changed) {
        expandedState.currentState.setValue(expandedState.targetState.getValue());
        Modifier surface = ModifierOps.background(ModifierOps.clip(Shadows.shadow(modifier, tonalElevation, shape, 0L, 0L, 24), shape),
                containerColor, shape);
        Modifier column = ScrollModifiers.verticalScroll(Paddings.paddingSymmetric(surface, 0f, 8f), scrollState, true);
        MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, column);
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
        content.invoke(ColumnScopes.INSTANCE, composer, 6);
        composer.endNode();
    }
}
