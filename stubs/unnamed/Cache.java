package unnamed;

/** Stand-in for the spec that Defaults6 builds around one value (a list, a pair of pools, a flag). */
public final class Cache {
    public final Object value;

    public Cache(Object value) {
        this.value = value;
    }
}
