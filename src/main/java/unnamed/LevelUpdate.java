package unnamed;

/** Hands one chunk's level and the seconds captured so far from the microphone thread to the capture's listener. */
public final class LevelUpdate implements Runnable {
    public final AudioCapture capture;
    public final float level;
    public final double seconds;

    public LevelUpdate(AudioCapture capture, float level, double seconds) {
        this.capture = capture;
        this.level = level;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        // Updates still queued when listening stops are dropped.
        if (capture.running) capture.heard.invoke(level, seconds);
    }
}
