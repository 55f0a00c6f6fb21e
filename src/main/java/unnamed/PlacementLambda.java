package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One placement block for several layouts; kind picks it. Kind 0 (SpacedMeasurePolicy's scaled
 * child, drawn through a layer at its scale) and kind 9 (PainterModifier) place the one placeable
 * at the top left; kind 21 (ConstrainedMeasurePolicy) places nothing.
 */
public final class PlacementLambda implements Function1 {
    public final Placeable placeable;
    public final float scale;
    public final byte kind;

    public PlacementLambda(Placeable placeable, float scale, byte kind) {
        this.placeable = placeable;
        this.scale = scale;
        this.kind = kind;
    }

    public PlacementLambda(Placeable placeable, byte kind) {
        this(placeable, 1.0F, kind);
    }

    public PlacementLambda(byte kind) {
        this(null, 1.0F, kind);
    }

    @Override
    public Object invoke(Object receiver) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
        if (placeable != null && kind == 0) {
            scope.placeRelativeWithLayer(placeable, 0, 0, scale);
        } else if (placeable != null) {
            scope.placeRelative(placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
