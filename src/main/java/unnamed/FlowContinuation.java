/*
 * Suspension frame for NodeHolder.await: on resume it saves the incoming result, sets the sign bit
 * of labelState to mark the call as a resumption, and calls await again with 0L and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final NodeHolder owner;

    public FlowContinuation(NodeHolder holder, Continuation continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelState |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }
}
