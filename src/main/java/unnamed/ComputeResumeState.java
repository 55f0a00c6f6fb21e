/*
 * Holds the locals of a suspended ComputeStage.compute call so it can continue after resumption.
 * Its fields keep the executor, job handle, mutex, data source, input and state between suspension
 * points, and invokeSuspend re-enters compute with this object as the frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
public final class ComputeResumeState extends ContinuationImpl {
    public Dispatcher executor;
    public JobHandle handle;
    public Object input;
    public int label;
    public Mutex mutex;
    public Object resumeValue;
    public DataSource source;
    public int state;
    public final ComputeStage this$0;

    public ComputeResumeState(ComputeStage computeStage, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = computeStage;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The sign bit on label marks a resumption; compute is re-entered with this frame holding
        // the saved values, which is why every other argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.compute(null, null, null, null, null, this);
    }
}
