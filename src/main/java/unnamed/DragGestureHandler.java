/*
 * Pointer input handler that, for each pointer scope, runs a GestureBlock through
 * RuntimeHelpers.runInScope. The block gets a start callback built from the coroutine scope and
 * onDragStart, an end callback built from onDragEnd, and a PointerTracker for that pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState onDragStart;
    public final MutableState onDragEnd;

    public DragGestureHandler(CoroutineScope scope, MutableState onDragStart, MutableState onDragEnd) {
        this.scope = scope;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        ScopedLambda startLambda = new ScopedLambda(this.scope, this.onDragStart, null, (byte) 1);
        StateLambda endLambda = new StateLambda(this.onDragEnd, (byte) 7);
        DragConfig config = CoroutineSupport.DEFAULT;
        PointerTracker tracker = new PointerTracker(pointerScope);
        Object result = RuntimeHelpers.runInScope(new GestureBlock(pointerScope, startLambda, endLambda, tracker, null, (byte) 5), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes Unit, so the caller receives either
        // COROUTINE_SUSPENDED, meaning the block will resume later, or Unit once the block has
        // finished.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
