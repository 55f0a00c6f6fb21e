package unnamed;

/** One bar of the dictation graph: the input level (0 to 1) and when it was heard (0 for a seeded blank). */
public final class Sample {
    public final float level;
    public final long timestamp;

    public Sample(float level, long timestamp) {
        this.level = level;
        this.timestamp = timestamp;
    }
}
