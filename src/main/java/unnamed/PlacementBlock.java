package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of SpacedMeasurePolicy's columns (kind 0): the placeables side by side from the
 * left, each in a column of columnWidth with spacing between columns, at the top.
 */
public final class PlacementBlock implements Function1 {
    public final List placeables;
    public final int columnWidth;
    public final int spacing;
    public final byte kind;

    public PlacementBlock(List placeables, int columnWidth, int spacing, byte kind) {
        this.placeables = placeables;
        this.columnWidth = columnWidth;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
        for (int i = 0; i < placeables.size(); i++) {
            scope.placeRelative((Placeable) placeables.get(i), i * (columnWidth + spacing), 0);
        }
        return Unit.INSTANCE;
    }
}
