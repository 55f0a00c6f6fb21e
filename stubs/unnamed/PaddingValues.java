package unnamed;

/**
 * Stand-in for foundation's PaddingValues(start, top, end, bottom): padding on each side in dp,
 * start and end the same in either layout direction.
 */
public final class PaddingValues implements ValueSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are accepted and kept here, whereas foundation's PaddingValues throws
     * IllegalArgumentException for a negative side.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float start(LayoutDirection layoutDirection) {
        return start;
    }

    public float end(LayoutDirection layoutDirection) {
        return end;
    }

    @Override
    public float resolveStart(LayoutDirection layoutDirection) {
        return start;
    }

    @Override
    public float resolveEnd(LayoutDirection layoutDirection) {
        return end;
    }

    @Override
    public float resolveTop() {
        return top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
