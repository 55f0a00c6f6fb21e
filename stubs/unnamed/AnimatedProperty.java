package unnamed;

/** The velocity a fling leaves over, packed as DimensionConverter packs it. */
public final class AnimatedProperty {
    public long value;

    public AnimatedProperty(long value) {
        this.value = value;
    }
}
