package unnamed;

/**
 * Stand-in for foundation's scrolling logic of a scrollable: its axis, its fling, whether deltas
 * are reversed, and the scroll target that consumes them.
 */
public final class ScrollLogic {
    public final Orientation orientation;
    public final FlingBehavior animator;
    public final boolean reverseDirection;
    /** Consumes deltas along the axis, returning how much it took. */
    public final AnimationScope target;

    public ScrollLogic(Orientation orientation, FlingBehavior animator, boolean reverseDirection, AnimationScope target) {
        this.orientation = orientation;
        this.animator = animator;
        this.reverseDirection = reverseDirection;
        this.target = target;
    }

    /** Flips the sign of a delta or velocity when the scrollable is reversed. */
    public float convertDimension(float value) {
        return reverseDirection ? -value : value;
    }

    public long reverse(long offset) {
        return reverseDirection ? DimensionConverter.copy(offset, -DimensionConverter.toFloatDp(offset), -DimensionConverter.toFloatPx(offset)) : offset;
    }

    /** A delta along the axis as an offset (x high, y low). */
    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? DimensionConverter.copy(0L, delta, 0.0F) : DimensionConverter.copy(0L, 0.0F, delta);
    }

    /** The part of an offset along the axis. */
    public float toDelta(long offset) {
        return orientation == Orientation.Horizontal ? DimensionConverter.toFloatDp(offset) : DimensionConverter.toFloatPx(offset);
    }
}
