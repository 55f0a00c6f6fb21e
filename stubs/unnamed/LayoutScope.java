package unnamed;

/**
 * Stand-in for foundation's BoxWithConstraintsScope: the constraints the box was measured with
 * (packed Constraints), and its largest width and height in dp.
 */
public final class LayoutScope {
    public final Density density;
    public final long constraints;

    public LayoutScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /** maxWidth in dp; Float.POSITIVE_INFINITY where the width is unbounded. */
    public float getMaxWidth() {
        return Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) / density.getDensity() : Float.POSITIVE_INFINITY;
    }

    /** maxHeight in dp; Float.POSITIVE_INFINITY where the height is unbounded. */
    public float getMaxHeight() {
        return Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) / density.getDensity() : Float.POSITIVE_INFINITY;
    }
}
