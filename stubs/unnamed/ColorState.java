package unnamed;

/**
 * Stand-in for animation-core's Animatable: its value as animation state, kept within its
 * bounds (a null bound leaves that side open; bounds apply to Float values).
 */
public final class ColorState {
    public final AnimationSession session;
    public final Float lowerBound;
    public final Float upperBound;

    public ColorState(Object initialValue, Float lowerBound, Float upperBound) {
        this.session = new AnimationSession(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value clamped to the bounds. */
    public Object coerce(Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float clamped = (Float) value;
        if (this.lowerBound != null && clamped < this.lowerBound) {
            clamped = this.lowerBound;
        }
        if (this.upperBound != null && clamped > this.upperBound) {
            clamped = this.upperBound;
        }
        return clamped;
    }
}
