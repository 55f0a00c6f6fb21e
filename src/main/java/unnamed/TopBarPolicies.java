package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The measure policy of ComposeWidgets.TopBar, placing its children by layout id on one line:
 * "back" (the back button) and "large" (the large title, composed only without a back button)
 * at the start, "actions" at the end, and "small" (the small title) centred between them. All
 * are centred vertically on a line as tall as the tallest of them.
 */
public final class TopBarPolicies {
    public static final MeasurePolicy TOP_BAR = (scope, measurables, constraints) -> {
        long loose = Constraints.loosen(constraints);
        int width = Constraints.getMaxWidth(constraints);
        Placeable back = null, large = null, small = null, actions = null;
        List<?> children = measurables;
        for (Object m : children) {
            if ("back".equals(LayoutIds.idOf((Measurable) m))) {
                back = ((Measurable) m).measure(loose);
            } else if ("actions".equals(LayoutIds.idOf((Measurable) m))) {
                actions = ((Measurable) m).measure(loose);
            }
        }
        int startWidth = back != null ? back.width : 0;
        int endWidth = actions != null ? actions.width : 0;
        for (Object m : children) {
            Object id = LayoutIds.idOf((Measurable) m);
            if ("large".equals(id)) {
                large = ((Measurable) m).measure(Constraints.of(0, Math.max(0, width - endWidth), 0, Constraints.getMaxHeight(constraints)));
            } else if ("small".equals(id)) {
                int side = Math.max(startWidth, endWidth);
                small = ((Measurable) m).measure(Constraints.of(0, Math.max(0, width - 2 * side), 0, Constraints.getMaxHeight(constraints)));
            }
        }
        int height = Constraints.getMinHeight(constraints);
        for (Placeable p : new Placeable[] {back, large, small, actions}) {
            if (p != null) {
                height = Math.max(height, p.height);
            }
        }
        int barHeight = Math.min(height, Constraints.getMaxHeight(constraints));
        Placeable backP = back, largeP = large, smallP = small, actionsP = actions;
        return scope.layout(width, barHeight, Collections.emptyMap(), placementScope -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementScope;
            if (backP != null) {
                placement.placeRelative(backP, 0, (barHeight - backP.height) / 2);
            }
            if (largeP != null) {
                placement.placeRelative(largeP, 0, (barHeight - largeP.height) / 2);
            }
            if (smallP != null) {
                placement.placeRelative(smallP, (width - smallP.width) / 2, (barHeight - smallP.height) / 2);
            }
            if (actionsP != null) {
                placement.placeRelative(actionsP, width - actionsP.width, (barHeight - actionsP.height) / 2);
            }
            return Unit.INSTANCE;
        });
    };

    private TopBarPolicies() {
    }
}
