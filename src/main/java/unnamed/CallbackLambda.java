package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that calls callback with no value: kind 3 is ComputerListScreen's Phone row (no computer chosen). */
public final class CallbackLambda implements Function0 {
    public final Function1 callback;
    public final byte kind;

    public CallbackLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("unknown callback kind " + kind);
        }
        return callback.invoke(null);
    }
}
