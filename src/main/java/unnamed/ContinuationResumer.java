package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
public final class ContinuationResumer extends CompletableBase {
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation cont) {
        super();
        this.continuation = cont;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    /**
     * Cancellation resumes the continuation normally with the unit value instead of passing on the
     * cause.
     */
    @Override
    public final void onCancelled(Throwable cause) {
        CancellableContinuation task = this.continuation;
        task.resumeWith(Unit.INSTANCE);
    }
}
