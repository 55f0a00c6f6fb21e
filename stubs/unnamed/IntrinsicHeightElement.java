package unnamed;

/**
 * Stand-in for foundation's Modifier.height(IntrinsicSize.Min): the content takes the least height
 * its children need at the width given, so a child that fills the height (a divider) gets just that.
 */
public final class IntrinsicHeightElement implements Modifier.Element, LayoutModifier {
    public static final IntrinsicHeightElement MIN = new IntrinsicHeightElement();

    private IntrinsicHeightElement() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int height = Constraints.constrainHeight(constraints, measurable.minIntrinsicHeight(Constraints.getMaxWidth(constraints)));
        Placeable placeable = measurable.measure(Constraints.of(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), height, height));
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }
}
