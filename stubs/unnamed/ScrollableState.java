package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's ScrollableState: a state that scrolls by deltas, and whether it can go on. */
public interface ScrollableState {
    boolean isScrollInProgress();

    boolean getCanScrollForward();

    boolean getCanScrollBackward();

    float dispatchRawDelta(float delta);

    Object scroll(MutatePriority priority, Function2 block, Continuation continuation);
}
