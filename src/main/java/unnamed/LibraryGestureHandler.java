/*
 * Starts one of two drag-gesture loops on a pointer input scope, picked by kind, with its state
 * and listener held in two untyped fields. Kind 1 runs a ScopedGestureBlock inside a new coroutine
 * scope. Kind 2 hands a TargetGestureBlock of kind 2 to PointerGestures.runGestureLoop.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * GestureHandler's kinds 1 and 2, copies of Compose foundation's drag gesture loops (a
 * GestureState with its GestureListener, a DragState with its DragListener) that no app code
 * builds. The lines are GestureHandler's.
 */
public final class LibraryGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LibraryGestureHandler(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final PointerInputScope scope, final Continuation continuation) {
        switch (kind) {
            case 1: {
                final Object result = CoroutineScopeKt.coroutineScope(new ScopedGestureBlock(scope, (GestureState) first, (GestureListener) second, null), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // value means the loop finished and is reported as Unit.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 2: {
                final Object result = PointerGestures.runGestureLoop(scope, new TargetGestureBlock((DragState) first, (DragListener) second, null, (byte) 2), continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("LibraryGestureHandler kind " + kind);
        }
    }
}
