/*
 * Continuation frame for a suspending call. On resume, invokeSuspend stores the result, sets the
 * sign bit of state to mark that the frame was resumed, and re-enters
 * CoroutineSupport.suspendIfNeeded with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendableCall extends ContinuationImpl {
    public PendingCall pending;
    public CallOwner owner;
    public Object result;
    public boolean started;
    public int state;

    public SuspendableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CoroutineSupport.suspendIfNeeded(null, false, null, this);
    }
}
