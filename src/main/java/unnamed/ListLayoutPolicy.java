package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The tab bar's row: the highlight (first child) sits under the selected tab, and the tabs
 * (the other children) share the width equally and take the full height.
 */
public final class ListLayoutPolicy implements MeasurePolicy {
    public final int selectedIndex;

    public ListLayoutPolicy(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int width = Constraints.getMaxWidth(constraints);
        int height = Constraints.getMaxHeight(constraints);
        int tabs = Math.max(1, measurables.size() - 1);
        int tabWidth = width / tabs;
        long cell = Constraints.fixed(tabWidth, height);
        Placeable highlight = ((Measurable) measurables.get(0)).measure(cell);
        Placeable[] items = new Placeable[measurables.size() - 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = ((Measurable) measurables.get(i + 1)).measure(cell);
        }
        return scope.layout(width, height, Collections.emptyMap(), placement -> {
            Placeable.PlacementScope placer = (Placeable.PlacementScope) placement;
            placer.placeRelative(highlight, selectedIndex * tabWidth, 0);
            for (int i = 0; i < items.length; i++) {
                placer.placeRelative(items[i], i * tabWidth, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
