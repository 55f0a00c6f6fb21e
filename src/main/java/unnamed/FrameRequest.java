package unnamed;

import kotlin.jvm.functions.Function1;

/** One frame wait of a FrameSource clock: the waiter to resume and the block that gives its result. */
public final class FrameRequest {
    public CancellableWaiter waiter;
    public Function1<? super Long, ?> onFrame;
}
