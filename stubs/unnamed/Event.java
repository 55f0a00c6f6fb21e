package unnamed;

/**
 * Stand-in for the platform's BackEvent as BackEventCompat reads it: the touch position, progress,
 * swipe edge and frame time of a back gesture (SDK 35's BackEvent has no frame time).
 */
public final class Event {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public Event(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
