package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation's coroutine that a text context-menu item launches: it runs the
 * item's suspend action (a Function1 over its continuation). The kind names the block the caller
 * launches; 12 is the only one.
 */
public final class CallbackTask implements Function2 {
    public final Function1 action;
    public final Object continuation;
    public final byte kind;

    public CallbackTask(Function1 action, Object continuation, byte kind) {
        this.action = action;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return this.action.invoke(continuation);
    }
}
