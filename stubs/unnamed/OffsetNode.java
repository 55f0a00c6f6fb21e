package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for Compose foundation's OffsetNode (Modifier.offset): measures the content as it
 * is and places it moved by (x, y) dp, mirrored in right-to-left layouts when rtlAware.
 */
public final class OffsetNode extends Modifier.Node implements LayoutModifier {
    public float x;
    public float y;
    public boolean rtlAware;

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, Collections.emptyMap(), scope -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
            int dx = measureScope.roundToPx(x), dy = measureScope.roundToPx(y);
            if (rtlAware) {
                placement.placeRelative(placeable, dx, dy);
            } else {
                placement.place(placeable, dx, dy);
            }
            return Unit.INSTANCE;
        });
    }
}
