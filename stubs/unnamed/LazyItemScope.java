package unnamed;

/**
 * Stand-in for foundation's LazyItemScope: the receiver each lazy-list item's content gets;
 * the items of the stand-in take the list's width and their own height, so it offers nothing
 * further.
 */
public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
