package unnamed;

/**
 * Stand-in for foundation's BoxWithConstraintsScope: the content receiver of BoxWithConstraints,
 * holding the density and the constraints of the measure pass it was built in.
 */
public final class BoxWithConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /** The largest width the content may take, in dp; infinite when the width is unbounded. */
    public float getMaxWidth() {
        int maxWidth = Constraints.getMaxWidth(constraints);
        return maxWidth == Constraints.INFINITY ? Float.POSITIVE_INFINITY : density.toDp(maxWidth);
    }
}
