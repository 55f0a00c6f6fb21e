package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/** A Choreographer frame callback of a FrameClock's wait: resumes the waiter with onFrame's result for the frame time. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private final CancellableWaiter waiter;
    /** The clock whose withFrameNanos waits. */
    public final FrameClock clock;
    private final Function1<? super Long, ?> onFrame;

    public FrameCallbackAdapter(CancellableWaiter waiter, FrameClock clock, Function1<? super Long, ?> onFrame) {
        this.waiter = waiter;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        waiter.resumeWith(result);
    }
}
