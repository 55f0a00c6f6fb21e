package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's LazyHorizontalGrid and LazyVerticalGrid. Like the stand-in's
 * LazyColumn it is plain rather than lazy: the content adds its items to a ListScope, every item
 * is composed, each in a movable group under its key (a DefaultLazyKey of its position where it has none), and the
 * grid scrolls along its main axis through the GridScrollState (a new one when none is given).
 * Content padding, fling and overscroll are not drawn; reverse layout is not supported.
 */
public final class LazyGridKt {
    private LazyGridKt() {
    }

    /** LazyHorizontalGrid(rows, modifier, state, contentPadding, horizontalArrangement, verticalArrangement spacing in dp, ...). */
    public static void LazyHorizontalGrid(FixedGridCells rows, Modifier modifier, GridScrollState state, Object contentPadding,
            Arrangement horizontalArrangement, float verticalSpacing, Object flingBehavior, boolean reverseLayout, Object overscrollEffect,
            Function1 content, Composer composer, int changed) {
        grid(rows, modifier, state, horizontalArrangement.getSpacing(), verticalSpacing, true, content, composer);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, ...). */
    public static void LazyVerticalGrid(FixedGridCells columns, Modifier modifier, GridScrollState state, Object contentPadding,
            Arrangement verticalArrangement, Arrangement horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, Function1 content, Composer composer, int changed) {
        grid(columns, modifier, state, verticalArrangement.getSpacing(), horizontalArrangement.getSpacing(), false, content, composer);
    }

    private static void grid(FixedGridCells cells, Modifier modifier, GridScrollState state, float mainSpacing, float crossSpacing,
            boolean horizontal, Function1 content, Composer composer) {
        composer.startReplaceGroup(-1744137745);
        GridScrollState gridState = state;
        if (gridState == null) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new GridScrollState();
                composer.updateRememberedValue(remembered);
            }
            gridState = (GridScrollState) remembered;
        }
        ListScope scope = new ListScope();
        content.invoke(scope);
        Modifier scrolled = horizontal ? ScrollModifiers.horizontalScroll(modifier, gridState.scroll, true)
                : ScrollModifiers.verticalScroll(modifier, gridState.scroll, true);
        Modifier materialized = ComposedModifier.materialize(composer, scrolled);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, new LazyGridPolicy(cells.count, horizontal, mainSpacing, crossSpacing));
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        int position = 0;
        for (Object[] interval : scope.intervals) {
            int count = (Integer) interval[0];
            Function1 key = (Function1) interval[1];
            Function4 itemContent = (Function4) interval[3];
            for (int index = 0; index < count; index++) {
                composer.startMovableGroup(-1374066013, key != null ? key.invoke(index) : new DefaultLazyKey(position));
                itemContent.invoke(LazyItemScope.INSTANCE, index, composer, 0);
                composer.endMovableGroup();
                position++;
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
