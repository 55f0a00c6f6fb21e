package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's PointerInputScope, the receiver of a pointerInput handler:
 * awaitPointerEventScope runs block (an AwaitPointerEventScope receiver and a continuation)
 * until it returns.
 */
public interface PointerInputScope extends Density {
    Object awaitPointerEventScope(Function2 block, Continuation continuation);
}
