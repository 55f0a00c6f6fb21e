package unnamed;

/**
 * What drives a FrameClock built on it: told when the clock's registry gets its first pending frame
 * request.
 */
public interface FrameSource {
    void requestFrame(CallbackRegistry registry);
}
