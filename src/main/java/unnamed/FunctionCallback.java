/*
 * Modifier node that passes each focus-state event it receives straight to the stored function and
 * discards the function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallback extends Modifier.Node implements EventHandler {
    public final Function1 callback;

    public FunctionCallback(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override // unnamed.EventHandler
    public final void onEvent(FocusState changeEvent) {
        this.callback.invoke(changeEvent);
    }
}
