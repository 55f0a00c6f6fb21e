package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's LazyColumn (LazyDsl.kt) and rememberLazyListState. The stand-in is
 * plain rather than lazy: it composes every item the content adds, each in a movable group
 * under its key (a DefaultLazyKey of its position in the list where it has none), in a column that scrolls vertically through the ListScrollState.
 */
public final class LazyDslKt {
    private LazyDslKt() {
    }

    public static ListScrollState rememberLazyListState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ListScrollState();
            composer.updateRememberedValue(state);
        }
        return (ListScrollState) state;
    }

    /** LazyColumn(modifier, content) with the other parameters at their defaults. */
    public static void LazyColumn(Modifier modifier, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumn(modifier, null, null, false, null, null, null, true, null, content, composer, changed, 0x1ff);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). Mask
     * bits 1..256 default the parameters before content: the empty modifier, a remembered
     * state, no padding, Arrangement.Top, Alignment.Start, scrolling enabled. The padding (a
     * PaddingValues) goes around the items inside the scroll; a reversed list puts its first item
     * at the bottom and shows the bottom first. Fling and overscroll are not drawn by the stand-in.
     */
    public static void LazyColumn(Modifier modifier, ListScrollState state, Object contentPadding, boolean reverseLayout,
            Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1126391240);
        Modifier listModifier = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ListScrollState listState = (defaults & 2) != 0 || state == null ? rememberLazyListState(composer) : state;
        Arrangement arrangement = (defaults & 16) != 0 || verticalArrangement == null ? Arrangements.COLUMN_TOP : verticalArrangement;
        HorizontalAlignment alignment = (defaults & 32) != 0 || horizontalAlignment == null ? Layouts.COLUMN_START : horizontalAlignment;
        boolean scrollEnabled = (defaults & 128) != 0 || userScrollEnabled;
        boolean reverse = (defaults & 8) == 0 && reverseLayout;
        ListScope scope = new ListScope();
        content.invoke(scope);
        Modifier scrolled = ScrollModifiers.verticalScroll(listModifier, listState.scroll, scrollEnabled, reverse);
        if ((defaults & 4) == 0 && contentPadding instanceof PaddingValues) {
            scrolled = Paddings.paddingBy(scrolled, (PaddingValues) contentPadding);
        }
        Modifier materialized = ComposedModifier.materialize(composer, scrolled);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, new LazyListPolicy(listState, arrangement, alignment, reverse));
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        int position = 0;
        for (Object[] interval : scope.intervals) {
            int count = (Integer) interval[0];
            Function1 key = (Function1) interval[1];
            Function4 itemContent = (Function4) interval[3];
            for (int index = 0; index < count; index++) {
                composer.startMovableGroup(-1374066012, key != null ? key.invoke(index) : new DefaultLazyKey(position));
                itemContent.invoke(LazyItemScope.INSTANCE, index, composer, 0);
                composer.endMovableGroup();
                position++;
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, reverseLayout, overscrollEffect, content) in the form the files give: a row
     * of every item the content adds, in movable groups under their keys, that scrolls
     * horizontally through the ListScrollState. Null arrangement, alignment and padding are
     * Arrangement.Start, Alignment.Top and none; reverse layout, fling and overscroll are not
     * drawn.
     */
    public static void LazyRow(Modifier modifier, ListScrollState state, Object contentPadding, Arrangement horizontalArrangement,
            VerticalAlign verticalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect, Function1 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1126391241);
        ListScope scope = new ListScope();
        content.invoke(scope);
        Modifier scrolled = ScrollModifiers.horizontalScroll(modifier, state.scroll, true);
        if (contentPadding instanceof PaddingValues) {
            scrolled = Paddings.paddingBy(scrolled, (PaddingValues) contentPadding);
        }
        LayoutKt.Layout((Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            int position = 0;
            for (Object[] interval : scope.intervals) {
                int count = (Integer) interval[0];
                Function1 key = (Function1) interval[1];
                Function4 itemContent = (Function4) interval[3];
                for (int index = 0; index < count; index++) {
                    inner.startMovableGroup(-1374066014, key != null ? key.invoke(index) : (Object) position);
                    itemContent.invoke(LazyItemScope.INSTANCE, index, inner, 0);
                    inner.endMovableGroup();
                    position++;
                }
            }
            return kotlin.Unit.INSTANCE;
        }, scrolled, RowLayout.rowMeasurePolicy(horizontalArrangement != null ? horizontalArrangement : Arrangements.ROW_START,
                verticalAlignment != null ? verticalAlignment : Layouts.ROW_TOP, composer, 0), composer, 0);
        composer.endReplaceGroup();
    }
}
