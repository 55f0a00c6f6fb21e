package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's AwaitPointerEventScope: inside awaitPointerEventScope, suspends the
 * gesture code until the next pointer event reaches the given pass.
 */
public interface AwaitPointerEventScope extends Density {
    PointerSnapshot getCurrentEvent();

    /** The receiving node's size as a packed IntSize. */
    long getSize();

    Object awaitPointerEvent(DispatchPass pass, Continuation continuation);
}
