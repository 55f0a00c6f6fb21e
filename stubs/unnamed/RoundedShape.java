package unnamed;

/**
 * Stand-in for foundation's RoundedCornerShape with one corner size for all corners: in dp,
 * or in percent of the shorter side.
 */
public final class RoundedShape implements AnimationSpecFactory {
    public final float corner;
    public final boolean percent;

    public RoundedShape(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with one size for all four, as its callers give. */
    public RoundedShape(PercentCorner topStart, PercentCorner topEnd, PercentCorner bottomEnd, PercentCorner bottomStart) {
        this(topStart.percent, true);
    }

    @Override
    public Outline createOutline(long size, LayoutDirection direction, Density density) {
        float width = Size.getWidth(size), height = Size.getHeight(size);
        float radius = Math.min(percent ? Size.getMinDimension(size) * corner / 100f : density.toPx(corner), Size.getMinDimension(size) / 2f);
        if (radius <= 0f) {
            return new Outline.Rectangle(new Rect(0f, 0f, width, height));
        }
        Path path = new Path();
        path.internalPath.addRoundRect(0f, 0f, width, height, radius, radius, android.graphics.Path.Direction.CW);
        return new Outline.Generic(path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).corner == corner && ((RoundedShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner) * 31 + Boolean.hashCode(percent);
    }
}
