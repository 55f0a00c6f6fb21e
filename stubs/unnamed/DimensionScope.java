package unnamed;

/**
 * The scroll scope of a fling: a delta is turned into an offset in the scrollable's own direction
 * and scrolled through the nested scroll scope as a fling; the consumed part comes back the same way.
 */
public final class DimensionScope implements AnimationScope {
    private final ScrollLogic state;
    private final AnimationParams outer;

    public DimensionScope(ScrollLogic state, AnimationParams outer) {
        this.state = state;
        this.outer = outer;
    }

    @Override
    public float scrollBy(float pixels) {
        ScrollLogic state = this.state;
        return state.toDelta(state.reverse(outer.apply(state.reverse(state.toOffset(pixels)), 2)));
    }
}
