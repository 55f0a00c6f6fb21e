package unnamed;

/** Stand-in for foundation's ScrollScope: scrolls by a delta in pixels and returns how much was consumed. */
public interface AnimationScope {
    float scrollBy(float pixels);
}
