package unnamed;

/** Stand-in for foundation's LazyLayoutPrefetchState as PrefetchStateNode holds it; the node shows no member of it. */
public interface PrefetchHandler {
}
