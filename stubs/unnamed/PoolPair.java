package unnamed;

/** Stand-in for the two pools that Defaults6 pairs into its cacheSpec. */
public final class PoolPair {
    public final BufferPool first;
    public final BufferPool second;

    public PoolPair(BufferPool first, BufferPool second) {
        this.first = first;
        this.second = second;
    }
}
