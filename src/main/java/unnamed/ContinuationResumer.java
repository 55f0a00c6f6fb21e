package unnamed;


import kotlin.Unit;
public final class ContinuationResumer extends CompletableBase {
    public final ResumableContinuation continuation;

    public ContinuationResumer(ResumableContinuation cont) {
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
        ResumableContinuation task = this.continuation;
        task.resume(Unit.INSTANCE);
    }
}
