/*
 * Suspension frame for SuspendingOwner.suspendCall: on resume it stores the incoming result in
 * value, sets the sign bit of resultFlags to mark a resumption, and calls suspendCall again with
 * 0L, null and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object value;
    public int resultFlags;
    public final SuspendingOwner owner;

    public SuspendContinuation2(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.suspendCall(0L, null, this);
    }
}
