/*
 * Adapts a gesture routine to Compose pointer input: invoke picks a routine by kind and runs it in
 * the pointer scope, suspending whenever that routine suspends.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureHandler implements PointerInputEventHandler {
    /**
     * Fixed at construction, so a handler runs the same routine on every invoke.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public GestureHandler(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final PointerInputScope scope, final Continuation continuation) {
        // kind fixes what first and second must hold. Kind 0 takes two Function1s; kinds 1 and 2
        // (library gesture loops) are in LibraryGestureHandler.
        switch (kind) {
            case 0: {
                final Object result = PointerGestures.runGestureLoop(scope, new CallbackGestureBlock((Function1) first, (Function1) second, null), continuation);
                // When the loop suspends, COROUTINE_SUSPENDED is passed up so the caller waits to
                // be resumed; any completed result is replaced by Unit.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            default:
                // Any kind other than 0 fails at once, before first or second is read.
                throw new IllegalStateException("GestureHandler kind " + kind);
        }
    }
}
