package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that calls callback with a value it holds, picked by kind: 18 chooses a computer (its
 * name), 19 forgets the named computer (ComputerListScreen).
 */
public final class CallbackArgLambda implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final byte kind;

    public CallbackArgLambda(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                return callback.invoke(((Computer) value).name);
            case 19:
                return callback.invoke((String) value);
            default:
                throw new IllegalStateException("unknown callback kind " + kind);
        }
    }
}
