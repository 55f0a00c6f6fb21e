package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final InputHost state;
    public final ValueProvider onMove;
    public final ValueProvider onCancel;
    public final ValueProvider onDown;
    public final Function1 onTap;
    public final boolean enabled;

    public PointerInputHandler(boolean enabled, ValueProvider onDown, Function1 onTap, ValueProvider onMove, InputHost state, ValueProvider onCancel) {
        this.enabled = enabled;
        this.onDown = onDown;
        this.onTap = onTap;
        this.onMove = onMove;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(c12 pointerInputScope, o30 continuation) {
        // onCancel is wrapped in CancelCallback and passed separately, not given to GestureLoop.
        Object runPointerInput = CoroutineSupport.runPointerInput(pointerInputScope, new GestureLoop(this.enabled, this.onDown, this.onTap, this.onMove, this.state), null, new CancelCallback(this.onCancel, (byte) 0), continuation, 5);
        // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends. Any other
        // result completes with unit.
        if (runPointerInput == b50.COROUTINE_SUSPENDED) {
            return runPointerInput;
        }
        return v03.a;
    }
}
