package unnamed;

/**
 * Stand-in for foundation's LazyLayoutItemContentFactory.CachedItemContent: the cached content of
 * one lazy item, its index (updated when the item moves), key and content type.
 */
public final class ComposableEntry {
    public final ComposableCache cache;
    public int hash;
    public final Object key;
    public final Object argument;
    public ComposableWrapper wrapper;

    public ComposableEntry(ComposableCache cache, int index, Object key, Object contentType) {
        this.cache = cache;
        this.hash = index;
        this.key = key;
        this.argument = contentType;
    }
}
