/*
 * Measures the unweighted children first in the space still left, then splits what remains among
 * the weighted children by their weights, and places every child by the arrangement and its
 * cross-axis offset.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for foundation's RowColumnMeasurePolicy: measures the children of a Row or Column
 * one after another on the main axis (weighted children share what the others leave), places
 * them by the Arrangement and aligns each on the cross axis.
 */
public abstract class LinearMeasurePolicy implements MeasurePolicy {
    public final Arrangement arrangement;
    private final boolean horizontal;

    protected LinearMeasurePolicy(Arrangement arrangement, boolean horizontal) {
        this.arrangement = arrangement;
        this.horizontal = horizontal;
    }

    /** Offset of a child of cross size size in the cross space. */
    protected abstract int crossPosition(int size, int space, LayoutDirection layoutDirection);

    private long constraints(int mainMin, int mainMax, int crossMax) {
        return horizontal ? Constraints.of(mainMin, mainMax, 0, crossMax) : Constraints.of(0, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return horizontal ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return horizontal ? p.height : p.width;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int mainMin = horizontal ? Constraints.getMinWidth(c) : Constraints.getMinHeight(c);
        int mainMax = horizontal ? Constraints.getMaxWidth(c) : Constraints.getMaxHeight(c);
        int crossMin = horizontal ? Constraints.getMinHeight(c) : Constraints.getMinWidth(c);
        int crossMax = horizontal ? Constraints.getMaxHeight(c) : Constraints.getMaxWidth(c);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        LayoutWeight[] weights = new LayoutWeight[count];
        int spacing = scope.roundToPx(arrangement.getSpacing());
        int gaps = Math.max(0, count - 1) * spacing;
        float totalWeight = 0f;
        int fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object data = ParentDataModifier.of(m);
            if (data instanceof LayoutWeight) {
                weights[i] = (LayoutWeight) data;
                totalWeight += weights[i].weight;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixedSpace - gaps);
            placeables[i] = m.measure(constraints(0, remaining, crossMax));
            fixedSpace += main(placeables[i]);
            crossSize = Math.max(crossSize, cross(placeables[i]));
        }
        int weightedSpace = 0;
        if (totalWeight > 0f) {
            int target = mainMax != Constraints.INFINITY ? mainMax : mainMin;
            int left = Math.max(0, target - fixedSpace - gaps);
            for (int i = 0; i < count; i++) {
                if (weights[i] == null) {
                    continue;
                }
                // Each share is rounded on its own, so the shares can add up to a pixel more or
                // less than left; foundation's policy instead spreads that rounding remainder one
                // pixel at a time over the weighted children.
                int share = Math.round(left * weights[i].weight / totalWeight);
                placeables[i] = ((Measurable) measurables.get(i)).measure(constraints(weights[i].fill ? share : 0, share, crossMax));
                weightedSpace += main(placeables[i]);
                crossSize = Math.max(crossSize, cross(placeables[i]));
            }
        }
        int mainSize = Math.max(mainMin, fixedSpace + weightedSpace + gaps);
        if (totalWeight > 0f && mainMax != Constraints.INFINITY) {
            mainSize = mainMax;
        }
        mainSize = Math.min(mainSize, mainMax);
        int finalCross = Math.min(Math.max(crossMin, crossSize), crossMax);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[count];
        LayoutDirection direction = scope.getLayoutDirection();
        arrangement.arrange(scope, mainSize, sizes, horizontal ? direction : LayoutDirection.Ltr, positions);
        int width = horizontal ? mainSize : finalCross;
        int height = horizontal ? finalCross : mainSize;
        return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementScope;
            for (int i = 0; i < count; i++) {
                int crossOffset = crossPosition(cross(placeables[i]), finalCross, direction);
                if (horizontal) {
                    placement.place(placeables[i], positions[i], crossOffset);
                } else {
                    placement.place(placeables[i], crossOffset, positions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
