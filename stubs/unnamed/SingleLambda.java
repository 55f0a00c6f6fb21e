package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement block of a layout of one child (UndefinedLayoutPolicy's, kind 10): the child at the origin. */
public final class SingleLambda implements Function1 {
    public final Placeable placeable;
    public final byte kind;

    public SingleLambda(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((Placeable.PlacementScope) placementScope).placeRelative(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
