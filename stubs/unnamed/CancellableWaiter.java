package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl (internal there), on public API: the
 * continuation of a suspending call that returns through getResult(). It is resumed once, through the
 * intercepted delegate; when the Job of the caller's context is cancelled first, the onCancel handler
 * runs and the caller resumes with a CancellationException.
 */
public final class CancellableWaiter implements Continuation<Object> {
    /** 1: cancellable, the mode the frame clocks use. */
    public final int resumeMode;
    private final Continuation<Object> delegate;
    private boolean suspended;
    private boolean completed;
    private boolean cancelled;
    private Object outcome;
    private Throwable cancelCause;
    private Function1<? super Throwable, Unit> cancelHandler;
    private DisposableHandle jobHandle;

    public CancellableWaiter(int resumeMode, Continuation<Object> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Ties this waiter to the Job of the caller's context, so that its cancellation cancels the wait. */
    public void prepare() {
        Job job = delegate.getContext().get(Job.Key);
        if (job == null) {
            return;
        }
        DisposableHandle handle = job.invokeOnCompletion(true, true, cause -> {
            cancel(cause);
            return Unit.INSTANCE;
        });
        boolean done;
        synchronized (this) {
            done = completed;
            if (!done) {
                jobHandle = handle;
            }
        }
        if (done) {
            handle.dispose();
        }
    }

    /** handler runs when the wait is cancelled, at once if it already was. */
    public void onCancel(Function1<? super Throwable, Unit> handler) {
        boolean now;
        synchronized (this) {
            now = cancelled;
            if (!now) {
                cancelHandler = handler;
            }
        }
        if (now) {
            handler.invoke(cancelCause);
        }
    }

    /** The result when resumed (or cancelled) already, else COROUTINE_SUSPENDED. */
    public Object getResult() {
        synchronized (this) {
            if (!completed) {
                suspended = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ResultKt.throwOnFailure(outcome);
        return outcome;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        complete(result, false, null);
    }

    private void cancel(Throwable cause) {
        CancellationException exception = cause instanceof CancellationException
                ? (CancellationException) cause : new CancellationException("frame wait cancelled");
        if (cause != null && exception != cause) {
            exception.initCause(cause);
        }
        complete(ResultKt.createFailure(exception), true, exception);
    }

    /** The first resumption or cancellation wins; later ones are dropped. */
    private void complete(Object result, boolean cancelling, Throwable cause) {
        boolean resume;
        Function1<? super Throwable, Unit> handler;
        DisposableHandle handle;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            cancelled = cancelling;
            cancelCause = cause;
            outcome = result;
            resume = suspended;
            handler = cancelling ? cancelHandler : null;
            handle = jobHandle;
            jobHandle = null;
        }
        if (handle != null && !cancelling) {
            handle.dispose();
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        if (resume) {
            delegate.resumeWith(result);
        }
    }
}
