package unnamed;

/** Stand-in for the callback FrameListener overrides: told a packed size each time it changes. */
public interface FrameCallback {
    void onFrame(long time);
}
