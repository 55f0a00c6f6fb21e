package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the placement block of a layout of several children (UndefinedLayoutPolicy's, kind
 * 3): each child at the origin, in order.
 */
public final class ListPlacementLambda implements Function1 {
    public final List placeables;
    public final byte kind;

    public ListPlacementLambda(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.size(); i++) {
            ((Placeable.PlacementScope) placementScope).placeRelative((Placeable) placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
