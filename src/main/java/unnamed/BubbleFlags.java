package unnamed;

/**
 * Where a message row sits among its neighbours: whether it is the user's, whether the row below
 * and the row above are from the same side, and whether it starts its run (no row of its side
 * above). Bubbles round their corners by it.
 */
public final class BubbleFlags {
    public final boolean mine;
    public final boolean sameAsNext;
    public final boolean samePrev;
    public final boolean first;

    public BubbleFlags(boolean mine, boolean sameAsNext, boolean samePrev, boolean first) {
        this.mine = mine;
        this.sameAsNext = sameAsNext;
        this.samePrev = samePrev;
        this.first = first;
    }
}
