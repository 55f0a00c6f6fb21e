/*
 * Pointer input handler that, on each invocation, runs CoroutineSupport.runPointerInput with a new
 * GestureLoop over the enabled flag, the down, tap and move callbacks and the input state, plus a
 * CancelCallback wrapping onCancel.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final InputHost state;
    public final Function0 onMove;
    public final Function0 onCancel;
    public final Function0 onDown;
    public final Function1 onTap;
    public final boolean enabled;

    public PointerInputHandler(boolean enabled, Function0 onDown, Function1 onTap, Function0 onMove, InputHost state, Function0 onCancel) {
        this.enabled = enabled;
        this.onDown = onDown;
        this.onTap = onTap;
        this.onMove = onMove;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(c12 pointerInputScope, Continuation continuation) {
        Object runPointerInput = CoroutineSupport.runPointerInput(pointerInputScope, new GestureLoop(this.enabled, this.onDown, this.onTap, this.onMove, this.state), null, new CancelCallback(this.onCancel, (byte) 0), continuation, 5);
        // The suspension marker is passed up so the caller suspends; any other result becomes
        // Unit.
        if (runPointerInput == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runPointerInput;
        }
        return Unit.INSTANCE;
    }
}
