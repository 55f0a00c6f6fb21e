package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2 (MeasureLambda's chosen slot): every placeable at the top left, the first drawn lowest. */
public final class PlacementAction implements Function1 {
    public final List placeables;
    public final byte kind;

    public PlacementAction(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (kind != 2) {
            throw new IllegalStateException("PlacementAction kind " + kind);
        }
        Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
        for (Object placeable : placeables) {
            scope.placeRelative((Placeable) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
