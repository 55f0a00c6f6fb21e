/*
 * Pointer-input handler that, on each invoke, runs lq2.e with a new GestureBlock carrying slop,
 * maxPointers, onGesture and key, and forwards the caller's continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final float slop;
    public final int maxPointers;
    public final Function1 onGesture;
    public final Integer key;

    public PointerGestureHandler(float slop, int maxPointers, Function1 onGesture, Integer key) {
        this.slop = slop;
        this.maxPointers = maxPointers;
        this.onGesture = onGesture;
        this.key = key;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(c12 scope, Continuation continuation) {
        Object result = lq2.e(scope, null, null, new GestureBlock(scope, this.slop, this.maxPointers, this.onGesture, this.key), continuation, 7);
        // The suspension marker is returned as it is so the caller's coroutine suspends; a
        // finished call yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
