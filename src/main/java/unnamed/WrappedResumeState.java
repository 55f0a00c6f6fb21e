/*
 * Frame for a suspended CBSelect.collect call. Its fields keep the loop's list, index, count and
 * watcher across suspension, and invokeSuspend stores the resumed result and re-enters collect
 * with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WrappedResumeState extends ContinuationImpl {
    public int count;
    public int index;
    public List items;
    public int label;
    public Object result;
    public final CBSelect this$0;
    public Watcher watcher;

    public WrappedResumeState(CBSelect cBSelect, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = cBSelect;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells collect that it is resuming with this existing frame rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(this);
    }
}
