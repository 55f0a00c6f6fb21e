package unnamed;

/** Stand-in for foundation's LazyLayoutItemProvider: the index of an item's key, and the content type at an index. */
public interface ComposableSlots {
    int indexOf(Object key);

    Object valueAt(int index);
}
