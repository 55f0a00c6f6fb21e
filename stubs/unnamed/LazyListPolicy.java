/*
 * Measures every item of the column up front, unlike foundation's LazyColumn, which measures only
 * the items in view; so the list's height is the sum of all item heights and gaps, raised to the
 * min height but never capped by the max height, and scrolling is left to the scroll modifier
 * around it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The measure policy of the stand-in's lazy column: every item measured at the list's width
 * and its own height, stacked by the vertical arrangement and aligned horizontally; the item
 * tops are recorded in the ListScrollState. Reversed, the first item is at the bottom and each
 * next one above it.
 */
public final class LazyListPolicy implements MeasurePolicy {
    public final ListScrollState state;
    public final Arrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;
    public final boolean reverse;

    public LazyListPolicy(ListScrollState state, Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, boolean reverse) {
        this.state = state;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.reverse = reverse;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] heights = new int[count];
        int width = Constraints.getMinWidth(constraints);
        long itemConstraints = Constraints.of(0, Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY);
        for (int i = 0; i < count; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(itemConstraints);
            heights[i] = placeables[i].height;
            width = Math.max(width, placeables[i].width);
        }
        int total = Math.max(0, count - 1) * scope.roundToPx(verticalArrangement.getSpacing());
        for (int h : heights) {
            total += h;
        }
        int height = Math.max(total, Constraints.getMinHeight(constraints));
        int[] tops = new int[count];
        verticalArrangement.arrange(scope, height, heights, LayoutDirection.Ltr, tops);
        if (reverse) {
            for (int i = 0; i < count; i++) {
                tops[i] = height - tops[i] - heights[i];
            }
        }
        state.itemTops = tops;
        int finalWidth = Math.min(width, Constraints.getMaxWidth(constraints));
        return scope.layout(finalWidth, height, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < count; i++) {
                int x = horizontalAlignment.align(placeables[i].width, finalWidth, scope.getLayoutDirection());
                ((Placeable.PlacementScope) placementScope).place(placeables[i], x, tops[i]);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LazyListPolicy && ((LazyListPolicy) o).state == state
                && ((LazyListPolicy) o).verticalArrangement.equals(verticalArrangement)
                && ((LazyListPolicy) o).horizontalAlignment.equals(horizontalAlignment) && ((LazyListPolicy) o).reverse == reverse;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + verticalArrangement.hashCode();
    }
}
