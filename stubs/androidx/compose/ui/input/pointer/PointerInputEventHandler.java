package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (Compose UI is not served here): the
 * suspending handler of Modifier.pointerInput, run with the node's PointerInputScope as its
 * receiver; returns COROUTINE_SUSPENDED or its result.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
