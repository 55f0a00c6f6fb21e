package unnamed;

/**
 * Listener whose event and frame callbacks both default to doing nothing.
 */
public interface FrameListener extends FrameCallback, NodeDelegate {

    default void onEvent(CoordinateSpace coordinates) {
    }

    @Override
    default void onFrame(long time) {
    }
}
