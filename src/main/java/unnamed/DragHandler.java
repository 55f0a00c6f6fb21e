/*
 * Pointer input handler that runs a drag detector on each pointer input scope. Drag start goes to
 * a lambda holding onDrag and dragState, and drag end goes to one holding enabled and scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragHandler implements PointerInputEventHandler {
    public final Function1 onDrag;
    public final MutableState dragState;
    public final boolean enabled;
    public final InputHost scope;

    public DragHandler(Function1 onDrag, MutableState dragState, boolean enabled, InputHost scope) {
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The null in the third position means no per-move callback is supplied.
        Object objInvoke = CoroutineSupport.detectDrag(pointerInputScope, new DragStartLambda(onDrag, dragState, (byte) 0), null, new DragEndLambda(this.enabled, scope, (byte) 1), continuation, 5);
        // A suspended result is returned unchanged so the coroutine can resume; anything else
        // completes the handler with Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }
}
