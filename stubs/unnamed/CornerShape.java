package unnamed;

/**
 * Stand-in for foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with a
 * size in dp for each corner (left to right).
 */
public final class CornerShape implements AnimationSpecFactory {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * The layout direction is ignored here, so topStart always lands on the left corner; Compose's
     * RoundedCornerShape swaps start and end corners in right-to-left layouts.
     */
    @Override
    public Outline createOutline(long size, LayoutDirection direction, Density density) {
        float width = Size.getWidth(size), height = Size.getHeight(size);
        float max = Size.getMinDimension(size) / 2f;
        float ts = Math.min(density.toPx(topStart), max), te = Math.min(density.toPx(topEnd), max);
        float be = Math.min(density.toPx(bottomEnd), max), bs = Math.min(density.toPx(bottomStart), max);
        if (ts + te + be + bs <= 0f) {
            return new Outline.Rectangle(new Rect(0f, 0f, width, height));
        }
        // Compose's RoundedCornerShape returns an Outline.Rounded holding a RoundRect, whereas
        // this stub returns an Outline.Generic built from a path.
        Path path = new Path();
        path.internalPath.addRoundRect(0f, 0f, width, height, new float[]{ts, ts, te, te, be, be, bs, bs}, android.graphics.Path.Direction.CW);
        return new Outline.Generic(path);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerShape)) {
            return false;
        }
        CornerShape s = (CornerShape) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart);
    }
}
