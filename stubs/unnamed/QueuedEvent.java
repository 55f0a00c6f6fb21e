package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in for Compose UI's PointerEventHandlerCoroutine: one awaitPointerEventScope block of a
 * PointerInputNode. It is the block's receiver (awaitPointerEvent parks the block until the node
 * dispatches the pass it waits for) and its completion (the block's result resumes completion).
 */
public final class QueuedEvent implements AwaitPointerEventScope, Continuation<Object> {
    public final PointerInputNode node;
    public final CancellableContinuationImpl completion;
    /** The awaitPointerEvent call waiting for the next event, null when the block runs. */
    public CancellableContinuationImpl continuation;
    public DispatchPass pass = DispatchPass.Main;

    public QueuedEvent(PointerInputNode node, CancellableContinuationImpl completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public PointerSnapshot getCurrentEvent() {
        return node.currentEvent;
    }

    @Override
    public long getSize() {
        return node.boundsSize;
    }

    @Override
    public float getDensity() {
        return node.getDensity();
    }

    @Override
    public float getFontScale() {
        return node.getFontScale();
    }

    @Override
    public Object awaitPointerEvent(DispatchPass pass, Continuation continuation) {
        CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        call.initCancellability();
        this.pass = pass;
        this.continuation = call;
        return call.getResult();
    }

    /** Cancels the event wait in progress, so the block ends with cause. */
    public Unit cancel(Throwable cause) {
        CancellableContinuationImpl waiting = this.continuation;
        this.continuation = null;
        if (waiting != null) {
            waiting.cancel(cause);
        }
        return Unit.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block ended: it leaves the node's handlers and its result goes to the awaitPointerEventScope caller. */
    @Override
    public void resumeWith(Object result) {
        synchronized (node.handlersLock) {
            node.handlers.remove(this);
        }
        completion.resumeWith(result);
    }
}
