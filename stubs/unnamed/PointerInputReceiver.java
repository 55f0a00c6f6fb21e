package unnamed;

/**
 * Stand-in for Compose UI's PointerInputModifierNode: a node that receives each pointer event
 * pass with its bounds (packed IntSize), and the end of a gesture the host cancels.
 */
public interface PointerInputReceiver {
    void onPointerEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds);

    /** Called when the host cancels the gesture in progress (ACTION_CANCEL, detach). */
    void flushPending();

    /** Called when the density or view configuration the handlers were started with changes. */
    default void onClearFocus() {
    }
}
