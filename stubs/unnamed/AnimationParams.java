package unnamed;

/** Stand-in for foundation's nested scroll scope of a scrollable: scrolls its logic's target by an offset. */
public final class AnimationParams {
    public final ScrollLogic scrollState;

    public AnimationParams(ScrollLogic scrollState) {
        this.scrollState = scrollState;
    }

    /** Scrolls by the offset's part along the axis; source 1 is a drag, 2 a fling. Returns the offset consumed. */
    public long apply(long offset, int source) {
        ScrollLogic state = this.scrollState;
        return state.toOffset(state.target.scrollBy(state.toDelta(offset)));
    }
}
