package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's Scaffold: a box on the container colour filling its space, the content
 * filling it and the bars over it (top bar at the top, bottom bar, snackbar host and button at the
 * bottom). The content is given no padding: the bars are not measured before it. The content
 * colour, the button position and the window insets are not used.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1219521777);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        startBox(composer, ModifierOps.background(base.then(SizeModifiers.FILL_MAX_SIZE), containerColor, EdgeOutline.RectangleShape), Layouts.TOP_START);
        startBox(composer, SizeModifiers.FILL_MAX_SIZE, Layouts.TOP_START);
        content.invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
        composer.endNode();
        if (topBar != null) {
            startBox(composer, SizeModifiers.FILL_WIDTH, Layouts.TOP_START);
            topBar.invoke(composer, 0);
            composer.endNode();
        }
        Function2[] bottom = {bottomBar, snackbarHost, floatingActionButton};
        for (Function2 bar : bottom) {
            if (bar != null) {
                startBox(composer, Layouts.BOX_SCOPE.align(EmptyModifier.INSTANCE, Layouts.BOTTOM_CENTER), Layouts.BOTTOM_CENTER);
                bar.invoke(composer, 0);
                composer.endNode();
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void startBox(Composer composer, Modifier modifier, BoxAlignment alignment) {
        MeasurePolicy policy = BoxLayout.measurePolicy(alignment, false);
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
