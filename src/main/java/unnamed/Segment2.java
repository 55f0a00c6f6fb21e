package unnamed;

/**
 * The samples [start, end) recognised for one chunk; boundary is the chunk's own start (tokens before it
 * belong to the previous chunk) and silent tells whether it was cut in silence.
 */
public final class Segment2 {
    public final int start;
    public final int end;
    public final int boundary;
    public final boolean silent;

    public Segment2(int start, int end, int boundary, boolean silent) {
        this.start = start;
        this.end = end;
        this.boundary = boundary;
        this.silent = silent;
    }
}
