package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Layout(content, modifier, measurePolicy): one layout node measured by
 * the policy, with the nodes content emits as its children (Row, Column and Box are this with their
 * policies).
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static void Layout(Function2 content, Modifier modifier, MeasurePolicy measurePolicy, Composer composer, int changed) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        content.invoke(composer, 0);
        composer.endNode();
    }
}
