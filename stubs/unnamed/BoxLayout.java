package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.Collections;
import kotlin.Unit;

/** Stand-in for foundation's Box pieces: the Box measure policy and the content-less Box. */
public final class BoxLayout {
    /** The policy of a Box without children: the smallest size its constraints allow. */
    public static final MeasurePolicy EMPTY_BOX_POLICY = (scope, measurables, constraints) ->
            scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), Collections.emptyMap(), p -> Unit.INSTANCE);

    /** The policy of Box(modifier, content): children at the top start, minimum constraints not passed on. */
    public static final BoxPolicy DEFAULT_POLICY = new BoxPolicy(new BoxAlignment(-1.0F, -1.0F), false);

    private BoxLayout() {
    }

    /** Equal arguments give an equal policy, so the Box's node keeps the one it has. */
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a layout sized by its modifier alone. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, EMPTY_BOX_POLICY);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        composer.endNode();
    }
}
