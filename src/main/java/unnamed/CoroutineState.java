/*
 * Continuation frame for a suspending call in CoroutineSupport. invokeSuspend stores the resumed
 * result, sets label's sign bit and re-enters continueSuspend with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineState extends ContinuationImpl {
    public ez0 context;
    public Object result;
    public int label;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.continueSuspend(null, null, this);
    }
}
