package unnamed;

/** Stand-in for the state StickyValueTracker reads its popup offset from: the packed Offset now. */
public interface OffsetState {
    long current();
}
