package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackCoroutine extends ho2 implements Function1 {
    public final CallbackOwner owner;
    public final byte kind;

    public CallbackCoroutine(CallbackOwner callbackOwner, o30 continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = callbackOwner;
    }

    /**
     * Each call builds a new coroutine of the same kind on the given continuation and runs it at
     * once. Unit is returned whatever m yields.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        v03 unit = v03.a;
        CallbackOwner callbackOwner = this.owner;
        o30 continuation = (o30) obj;
        switch (kind) {
            case 0: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 0);
                coroutine.m(unit);
                return unit;
            }
            case 1: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 1);
                coroutine.m(unit);
                return unit;
            }
            case 2: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 2);
                coroutine.m(unit);
                return unit;
            }
            // Any kind other than 0, 1 or 2 builds a kind-3 coroutine.
            default: {
                CallbackCoroutine coroutine = new CallbackCoroutine(callbackOwner, continuation, (byte) 3);
                coroutine.m(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object m(Object obj) {
        byte kind = this.kind;
        v03 unit = v03.a;
        CallbackOwner callbackOwner = this.owner;
        // Kind 0 clears running, 1 stops, 2 passes the current running flag to update, and every
        // other kind finishes.
        switch (kind) {
            case 0: {
                xe0.V(obj);
                callbackOwner.running = false;
                return unit;
            }
            case 1: {
                xe0.V(obj);
                callbackOwner.stop();
                return unit;
            }
            case 2: {
                xe0.V(obj);
                callbackOwner.update(callbackOwner.running);
                return unit;
            }
            default: {
                xe0.V(obj);
                callbackOwner.finish();
                return unit;
            }
        }
    }
}
