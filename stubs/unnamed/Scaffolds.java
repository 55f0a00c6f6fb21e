package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's Scaffold: a box on the container colour filling its space, the content
 * filling it and the bars over it (top bar at the top, bottom bar, snackbar host and button at the
 * bottom). The stand-in has no subcomposition, so the content's padding is the bars' heights at
 * their last measure (none before the first); a measure with other heights composes the content
 * again. The content colour, the button position and the window insets are not used.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1219521777);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The top and the bottom bar's heights in dp, as last measured.
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy())};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] heights = (MutableState[]) remembered;
        BoxPolicy box = BoxLayout.measurePolicy(Layouts.TOP_START, false);
        startBox(composer, ModifierOps.background(base.then(SizeModifiers.FILL_MAX_SIZE), containerColor, EdgeOutline.RectangleShape), box);
        startBox(composer, SizeModifiers.FILL_MAX_SIZE, box);
        content.invoke(new PaddingValues(0.0F, (Float) heights[0].getValue(), 0.0F, (Float) heights[1].getValue()), composer, 0);
        composer.endNode();
        if (topBar != null) {
            startBox(composer, SizeModifiers.FILL_WIDTH, measuring(box, heights[0]));
            topBar.invoke(composer, 0);
            composer.endNode();
        }
        if (bottomBar != null) {
            startBox(composer, Layouts.BOX_SCOPE.align(EmptyModifier.INSTANCE, Layouts.BOTTOM_CENTER), measuring(box, heights[1]));
            bottomBar.invoke(composer, 0);
            composer.endNode();
        }
        Function2[] floating = {snackbarHost, floatingActionButton};
        for (Function2 bar : floating) {
            if (bar != null) {
                startBox(composer, Layouts.BOX_SCOPE.align(EmptyModifier.INSTANCE, Layouts.BOTTOM_CENTER), box);
                bar.invoke(composer, 0);
                composer.endNode();
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The box policy, keeping the height it measures (in dp) in height. */
    private static MeasurePolicy measuring(BoxPolicy box, MutableState height) {
        return (scope, measurables, constraints) -> {
            MeasureResult result = box.measure(scope, measurables, constraints);
            float dp = scope.toDp((float) result.getHeight());
            if ((Float) height.getValue() != dp) {
                height.setValue(dp);
            }
            return result;
        };
    }

    private static void startBox(Composer composer, Modifier modifier, MeasurePolicy policy) {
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
