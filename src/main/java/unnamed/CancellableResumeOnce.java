/*
 * Bridges a completion object to a suspended coroutine: when onCancelled runs, the object's
 * current state is passed to the stored continuation. A CompletedExceptionally state resumes it as
 * a failure, and any other state resumes it as a success.
 */
package unnamed;


import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
public final class CancellableResumeOnce extends CompletableBase {
    public final CancellableContinuation continuation;

    public CancellableResumeOnce(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isRetryable() {
        // The continuation is resumed directly from onCancelled, so this completion reports itself
        // as not retryable.
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        Object var2 = this.getState().getValue();
        CancellableContinuation target = this.continuation;
        if (var2 instanceof CompletedExceptionally) {
            // Unwraps the stored cause so the continuation fails with the original Throwable
            // rather than the wrapper.
            target.resumeWith(ResultKt.createFailure(((CompletedExceptionally) var2).cause));
            return;
        }
        target.resumeWith(ColorMath.success(var2));
    }
}
