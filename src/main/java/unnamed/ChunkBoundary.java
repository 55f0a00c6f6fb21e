package unnamed;

/** Where a chunk of a long recording starts, and whether it was cut in silence (chunks then share no audio). */
public final class ChunkBoundary {
    public final int position;
    public final boolean silent;

    public ChunkBoundary(int position, boolean silent) {
        this.position = position;
        this.silent = silent;
    }
}
