package unnamed;

/**
 * Stand-in for Compose UI's two-dimensional Alignment (BiasAlignment): places a size inside a
 * space by a horizontal and a vertical bias from -1 (start, top) to 1 (end, bottom).
 */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The packed IntOffset of a packed IntSize size inside a packed IntSize space. */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = (IntSize.getWidth(space) - IntSize.getWidth(size)) / 2f;
        float centerY = (IntSize.getHeight(space) - IntSize.getHeight(size)) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return IntOffset.of(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlignment && ((BoxAlignment) o).horizontalBias == horizontalBias
                && ((BoxAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
