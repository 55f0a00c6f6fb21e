/*
 * Job completion handler that resumes a stored CancellableContinuation with Unit when invoked. It
 * ignores the cause, so the suspended caller wakes the same way whether the job finished normally
 * or failed.
 */
package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobNode;
public final class ContinuationResumer extends JobNode {
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation cont) {
        super();
        this.continuation = cont;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation task = this.continuation;
        task.resumeWith(Unit.INSTANCE);
    }
}
