package unnamed;

/**
 * Stand-in for foundation's PaddingElement (Modifier.padding): space in dp around the content,
 * start and end swapped right to left.
 */
public final class PaddingElement implements Modifier.Element, LayoutModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int horizontal = scope.roundToPx(start) + scope.roundToPx(end);
        int vertical = scope.roundToPx(top) + scope.roundToPx(bottom);
        Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        // This stub always places the content with placeRelative, mirroring it in right-to-left
        // layouts; the public PaddingElement also carries an rtlAware flag and uses plain place
        // when it is false, as Modifier.absolutePadding sets it.
        return scope.layout(width, height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, scope.roundToPx(start), scope.roundToPx(top));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
