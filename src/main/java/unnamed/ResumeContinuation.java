/*
 * A suspend lambda that acts on a ConnectionHost. Kinds 0, 3 and 6 mark the host stopped and
 * complete its stop signal, while 1, 2, 4, 5 and any other value call refresh. invoke makes a
 * fresh copy through create and runs its body straight away. No body ever returns
 * COROUTINE_SUSPENDED, so each call has finished its action before it returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
// kind selects which action on the host this continuation performs
public final class ResumeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied into every instance that create makes, except that a value outside 0 to 6 becomes 7.
     */
    public final byte kind;

    public final ConnectionHost host;

    public ResumeContinuation(final ConnectionHost host, final Continuation continuation, final byte kind) {
        // Arity 2 matches Function2: a scope and a completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.host = host;
    }

    /**
     * Every branch does the same thing: it builds a new instance bound to completion, runs that
     * instance's body with Unit as the resume result, and returns Unit. The scope is cast to
     * CoroutineScope only to pass it to create, which does not keep it.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        switch (kind) {
            default: {
                // Running a new instance rather than this one gives each call its own
                // continuation, tied to the completion it was given.
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                final ResumeContinuation next = (ResumeContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (kind) {
            default: {
                return new ResumeContinuation(this.host, continuation, (byte) 7);

            }

            case 6: {
                return new ResumeContinuation(this.host, continuation, (byte) 6);
            }

            case 5: {
                return new ResumeContinuation(this.host, continuation, (byte) 5);
            }

            case 4: {
                return new ResumeContinuation(this.host, continuation, (byte) 4);
            }

            case 3: {
                return new ResumeContinuation(this.host, continuation, (byte) 3);
            }

            case 2: {
                return new ResumeContinuation(this.host, continuation, (byte) 2);
            }

            case 1: {
                return new ResumeContinuation(this.host, continuation, (byte) 1);
            }

            case 0: {
                return new ResumeContinuation(this.host, continuation, (byte) 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (kind) {
            default: {
                // throwOnFailure rethrows when the resume result holds a failure, so the host is
                // not touched after a failed resume; every branch starts with this.
                ResultKt.throwOnFailure(result);
                this.host.refresh();
                return Unit.INSTANCE;
            }

            case 6: {
                ResultKt.throwOnFailure(result);
                final ConnectionHost host = this.host;
                // stopped is set before the signal completes, so code resumed by the signal
                // already sees it as true.
                host.stopped = true;
                final CompletableDeferred signal = host.stopSignal;
                // isActive is false once the deferred is completed or cancelled, so a later stop
                // from kind 0, 3 or 6 sets stopped again but leaves the signal alone.
                if (signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ResultKt.throwOnFailure(result);
                this.host.refresh();
                return Unit.INSTANCE;
            }

            case 4: {
                ResultKt.throwOnFailure(result);
                this.host.refresh();
                return Unit.INSTANCE;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                final ConnectionHost host = this.host;
                host.stopped = true;
                final CompletableDeferred signal = host.stopSignal;
                if (signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                this.host.refresh();
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                this.host.refresh();
                return Unit.INSTANCE;
            }

            case 0: {
                ResultKt.throwOnFailure(result);
                final ConnectionHost host = this.host;
                host.stopped = true;
                final CompletableDeferred signal = host.stopSignal;
                if (signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
