package unnamed;

/** A point of the drawn swipe trail, in dp, stamped with SystemClock.uptimeMillis. */
public final class TrailPoint {
    public final float x;
    public final float y;
    public final long time;

    public TrailPoint(float x, float y, long time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }
}
