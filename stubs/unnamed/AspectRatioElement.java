package unnamed;

/**
 * Stand-in for foundation's AspectRatioElement (Modifier.aspectRatio): the largest size of the
 * given width-to-height ratio that the incoming constraints allow, tried from the maximum width,
 * then the maximum height; where neither is bounded the incoming constraints stay.
 */
public final class AspectRatioElement implements Modifier.Element, LayoutModifier {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
        int maxW = Constraints.getMaxWidth(c), maxH = Constraints.getMaxHeight(c);
        long fixed = c;
        if (Constraints.hasBoundedWidth(c) && (!Constraints.hasBoundedHeight(c) || Math.round(maxW / ratio) <= maxH)) {
            int h = Math.max(Constraints.getMinHeight(c), Math.round(maxW / ratio));
            fixed = Constraints.of(maxW, maxW, h, h);
        } else if (Constraints.hasBoundedHeight(c)) {
            int w = Math.max(Constraints.getMinWidth(c), Math.round(maxH * ratio));
            fixed = Constraints.of(w, w, maxH, maxH);
        }
        Placeable placeable = measurable.measure(fixed);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatioElement && ((AspectRatioElement) o).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }
}
