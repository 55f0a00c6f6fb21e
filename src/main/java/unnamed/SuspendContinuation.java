/*
 * On each resumption it saves the incoming value in result, sets the sign bit of label, and calls
 * owner.collect again with null arguments and this continuation, so the saved collector, flow
 * state and label travel with it.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
/**
 * Продолжение вызова {@link StateOwner#collect}; хранит его состояние между приостановками.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public final StateOwner owner;

    public SuspendLambda collectorState;

    public FlowState flowState;

    public int label;

    public Object result;

    public SuspendContinuation(final StateOwner owner, final Continuation p) {
        super(p);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object j) {
        result = j;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }
}
