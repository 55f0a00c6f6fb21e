package unnamed;

/**
 * Stand-in for Compose UI's colour-space Connector: a mapping of packed colours from one space to
 * another at a rendering precision.
 */
public abstract class LongMapping {
    public final MappingSpace from;
    public final MappingSpace to;
    public final int precision;

    public LongMapping(MappingSpace from, MappingSpace to, int precision) {
        this.from = from;
        this.to = to;
        this.precision = precision;
    }

    public abstract long map(long value);
}
