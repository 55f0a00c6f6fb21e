package unnamed;

/**
 * Stand-in for Compose UI's paint(rememberVectorPainter(..)) with a default size: the layout
 * takes the vector's default size in dp where the constraints leave it free, and the vector is
 * drawn over it in tint.
 */
public final class VectorPaint implements Modifier.Element, LayoutModifier, DrawModifier {
    public final ImageVector vector;
    public final long tint;

    public VectorPaint(ImageVector vector, long tint) {
        this.vector = vector;
        this.tint = tint;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Each axis is clamped to the constraints separately, so the vector's aspect ratio is not
        // kept, unlike Compose's painter modifier, which scales the default size to fit while
        // keeping it.
        int width = Constraints.hasFixedWidth(constraints) ? Constraints.getMaxWidth(constraints)
                : Constraints.constrainWidth(constraints, scope.roundToPx(vector.defaultWidth));
        int height = Constraints.hasFixedHeight(constraints) ? Constraints.getMaxHeight(constraints)
                : Constraints.constrainHeight(constraints, scope.roundToPx(vector.defaultHeight));
        Placeable placeable = measurable.measure(Constraints.fixed(width, height));
        return scope.layout(width, height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(ContentDrawScope scope) {
        vector.draw(scope.context.canvas, Size.getWidth(scope.getSize()), Size.getHeight(scope.getSize()), tint, 1f);
        scope.drawContent();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorPaint && ((VectorPaint) o).vector == vector && ((VectorPaint) o).tint == tint;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(vector) * 31 + Long.hashCode(tint);
    }
}
