/*
 * Runs one of four actions on a CallbackOwner, chosen by the kind byte: kind 0 clears its running
 * flag, kind 1 calls stop, kind 2 calls update with the current running flag, and any other kind
 * calls finish. invoke builds a fresh instance bound to the given continuation with the same owner
 * and kind, then calls invokeSuspend directly with Unit. The action therefore runs at once on the
 * calling thread and nothing here suspends; invoke always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class CallbackCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final CallbackOwner owner;
    public final byte kind;

    public CallbackCoroutine(CallbackOwner callbackOwner, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = callbackOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackOwner callbackOwner = this.owner;
        Continuation continuation = (Continuation) obj;
        // Any kind other than 0, 1 or 2 is rebuilt as kind 3, which takes the finish branch in
        // invokeSuspend.
        switch (kind) {
            case 0: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 0);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 1);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 3);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackOwner callbackOwner = this.owner;
        switch (kind) {
            case 0: {
                // Rethrows the failure if obj is a failed Result; invoke always passes Unit, so
                // the action then runs.
                ResultKt.throwOnFailure(obj);
                callbackOwner.running = false;
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                callbackOwner.stop();
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Passes running as read at this moment, so a kind 0 run that cleared it earlier
                // makes this call update(false).
                callbackOwner.update(callbackOwner.running);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                callbackOwner.finish();
                return unit;
            }
        }
    }
}
