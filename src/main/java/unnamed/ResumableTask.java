/*
 * Runs a dispatched coroutine continuation as a scheduled task. run reads the task's state, splits
 * it into an error or a value, and resumes the wrapped continuation with that outcome while the
 * continuation's thread-context elements are installed. Subclasses supply getDelegate, which must
 * be a DispatchedContinuation. They may also override extractError, getSuccessfulResult and
 * onCancelled. mode decides whether the Job in the context is checked for cancellation before
 * resuming, and any failure while resuming is passed to the context's coroutine exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class ResumableTask extends ScheduledTask {

    /**
     * Only modes 1 and 2 check the context's Job for cancellation before resuming.
     */
    public int mode;

    public ResumableTask(final int mode) {
        super(0L, false);
        this.mode = mode;
    }

    /**
     * Called with the cancellation cause just before the continuation is resumed with that cause;
     * it does nothing by default.
     */
    public void onCancelled(final CancellationException e) {
    }

    /**
     * Only a CompletedExceptionally counts as an error; any other state, null included, is treated as a
     * success value.
     */
    public Throwable extractError(final Object state) {
        CompletedExceptionally failureState;
        if (state instanceof CompletedExceptionally) {
            failureState = (CompletedExceptionally) state;
        } else {
            failureState = null;
        }
        if (failureState != null) {
            return failureState.cause;
        }
        return null;
    }

    /**
     * By default the state itself is the value the continuation is resumed with.
     */
    public Object getSuccessfulResult(final Object state) {
        return state;
    }

    /**
     * Wraps the throwable in a CoroutineException whose message names this task, then reports it
     * to the handler of the delegate's context.
     */
    public final void handleFatalException(final Throwable e) {
        final CoroutineException exception = new CoroutineException("Fatal exception in coroutines machinery for " + this + ". " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", e);
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getDelegate().getContext(), exception);
    }

    public Object getStateVolatile() {
        // Reads the object field at offset FieldOffsets.STATE of this task with a volatile read
        // through Unsafe.
        final Unsafe unsafe = Unsafe2.UNSAFE;
        final long offset = FieldOffsets.STATE;
        return unsafe.getObjectVolatile(this, offset);
    }

    @Override
    public final void run() {
        try {
            // Позволяет перехватить FatalException ниже
            if (false) {
                throw (FatalException) null;
            }
            final Continuation o = this.getDelegate();
            // A delegate that is not a DispatchedContinuation throws ClassCastException here,
            // which the last catch sends to handleFatalException.
            final DispatchedContinuation dispatched = (DispatchedContinuation) o;
            final Continuation continuation = dispatched.continuation;
            final Object delegate = dispatched.countOrElement;
            final CoroutineContext context = continuation.getContext();
            // Installs the context's thread elements and keeps the previous value so that finally
            // can put it back.
            final Object oldValue = ThreadContextKt.updateThreadContext(context, delegate);
            final Symbol marker = ThreadContextKt.NO_THREAD_ELEMENTS;
            UndispatchedResult undispatchedResult;
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched bookkeeping is
            // prepared.
            if (oldValue != marker) {
                undispatchedResult = UiUtils.prepareUndispatched(continuation, context, oldValue);
            } else {
                undispatchedResult = null;
            }
            try {
                final CoroutineContext uCont = continuation.getContext();
                final Object state = this.getStateVolatile();
                final Throwable exception = this.extractError(state);
                Job job;
                // Cancellation is checked only for a successful state; an error state resumes with
                // its own error even when the Job is cancelled.
                if (exception == null) {
                    final int mode = this.mode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) uCont.get(JobHandle.KEY);
                    } else {
                        job = null;
                    }
                } else {
                    job = null;
                }
                // An inactive Job takes precedence over a success value: onCancelled runs and the
                // continuation fails with the Job's CancellationException.
                if (job != null && !job.isActive()) {
                    final CancellationException cause = job.getCancellationException();
                    this.onCancelled(cause);
                    continuation.resumeWith(ResultKt.createFailure(cause));
                } else {
                    if (exception != null) {
                        continuation.resumeWith(ResultKt.createFailure(exception));
                    } else {
                        continuation.resumeWith(this.getSuccessfulResult(state));
                    }
                }
            } finally {
                // The previous thread context is restored unless the undispatched bookkeeping
                // reports that it should not be.
                if (undispatchedResult == null || undispatchedResult.shouldRestore()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } catch (final FatalException e) {
            // A FatalException's reason is reported as it is, without the CoroutineException
            // wrapper.
            CoroutineExceptionHandlerKt.handleCoroutineException(this.getDelegate().getContext(), e.reason);
        } catch (final Throwable t) {
            this.handleFatalException(t);
        }
    }

    public abstract Continuation getDelegate();
}
