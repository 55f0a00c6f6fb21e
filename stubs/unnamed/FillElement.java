package unnamed;

/**
 * Stand-in for foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): the
 * fraction of the incoming maximum on the filled axes, where that maximum is bounded.
 */
public final class FillElement implements Modifier.Element, LayoutModifier {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
        int minW = Constraints.getMinWidth(c), maxW = Constraints.getMaxWidth(c);
        int minH = Constraints.getMinHeight(c), maxH = Constraints.getMaxHeight(c);
        if (width && Constraints.hasBoundedWidth(c)) {
            minW = maxW = Math.max(minW, Math.min(Math.round(maxW * fraction), maxW));
        }
        if (height && Constraints.hasBoundedHeight(c)) {
            minH = maxH = Math.max(minH, Math.min(Math.round(maxH * fraction), maxH));
        }
        Placeable placeable = measurable.measure(Constraints.of(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).width == width && ((FillElement) o).height == height
                && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, fraction);
    }
}
