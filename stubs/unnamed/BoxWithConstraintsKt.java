package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for foundation's BoxWithConstraints(modifier, contentAlignment, content): a Box whose
 * content gets a LayoutScope. The stand-in has no subcomposition, so the content sees the
 * constraints of the box's last measure (no bounds before the first); a measure with other
 * constraints composes the content again. Mask bits 1 and 2 default the modifier and the
 * alignment (top start).
 */
public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    public static void BoxWithConstraints(Modifier modifier, BoxAlignment contentAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(1781813501);
        Modifier boxModifier = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        BoxAlignment alignment = (defaults & 2) != 0 || contentAlignment == null ? Layouts.TOP_START : contentAlignment;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY),
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState measured = (MutableState) remembered;
        BoxPolicy box = BoxLayout.measurePolicy(alignment, false);
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            if ((Long) measured.getValue() != constraints) {
                measured.setValue(constraints);
            }
            return box.measure(scope, measurables, constraints);
        };
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, boxModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        content.invoke(new LayoutScope(density, (Long) measured.getValue()), composer, changed >> 3 & 0x70);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
