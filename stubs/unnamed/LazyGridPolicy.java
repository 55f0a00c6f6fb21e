package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The measure policy of the stand-in's lazy grids: the items in order across count cells of the
 * cross axis (the rows of a horizontal grid, the columns of a vertical one), each cell an equal
 * share of the cross size after the gaps; a line of cells is as long as its longest item, with
 * mainSpacing dp between lines.
 */
public final class LazyGridPolicy implements MeasurePolicy {
    public final int count;
    public final boolean horizontal;
    public final float mainSpacing;
    public final float crossSpacing;

    public LazyGridPolicy(int count, boolean horizontal, float mainSpacing, float crossSpacing) {
        this.count = count;
        this.horizontal = horizontal;
        this.mainSpacing = mainSpacing;
        this.crossSpacing = crossSpacing;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int crossGap = scope.roundToPx(crossSpacing), mainGap = scope.roundToPx(mainSpacing);
        int crossMax = horizontal ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints);
        int cell = Math.max(0, (crossMax - (count - 1) * crossGap) / count);
        int size = measurables.size();
        Placeable[] placeables = new Placeable[size];
        int[] mainPositions = new int[size];
        int main = 0;
        for (int line = 0; line * count < size; line++) {
            int longest = 0;
            for (int k = line * count; k < Math.min(size, (line + 1) * count); k++) {
                long cellConstraints = horizontal ? Constraints.of(0, Constraints.INFINITY, cell, cell) : Constraints.of(cell, cell, 0, Constraints.INFINITY);
                placeables[k] = ((Measurable) measurables.get(k)).measure(cellConstraints);
                longest = Math.max(longest, horizontal ? placeables[k].width : placeables[k].height);
                mainPositions[k] = main;
            }
            main += longest + mainGap;
        }
        int mainSize = Math.max(0, main - (size > 0 ? mainGap : 0));
        int crossSize = crossMax == Constraints.INFINITY ? count * cell : crossMax;
        int width = horizontal ? mainSize : crossSize, height = horizontal ? crossSize : mainSize;
        return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
            for (int k = 0; k < size; k++) {
                int cross = (k % count) * (cell + crossGap);
                ((Placeable.PlacementScope) placementScope).placeRelative(placeables[k], horizontal ? mainPositions[k] : cross,
                        horizontal ? cross : mainPositions[k]);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LazyGridPolicy && ((LazyGridPolicy) o).count == count && ((LazyGridPolicy) o).horizontal == horizontal
                && ((LazyGridPolicy) o).mainSpacing == mainSpacing && ((LazyGridPolicy) o).crossSpacing == crossSpacing;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(count, horizontal, mainSpacing, crossSpacing);
    }
}
