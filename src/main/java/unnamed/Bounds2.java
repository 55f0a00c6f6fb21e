package unnamed;

public final class Bounds2 {
    public final long start;
    public final long end;
    public final boolean active;

    public Bounds2(long start, long end, boolean active) {
        this.start = start;
        this.end = end;
        this.active = active;
    }

    /**
     * end takes the larger value and active is true if either side is. start is combined by Offset.e.
     */
    public final Bounds2 merge(Bounds2 other) {
        return new Bounds2(Offset.plus(this.start, other.start), Math.max(this.end, other.end), this.active || other.active);
    }
}
