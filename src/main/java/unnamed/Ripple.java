package unnamed;

/** A ripple from (x, y) started at start (ms), scale times the cancel button's radius. */
public final class Ripple {
    public final float x;
    public final float y;
    public final float scale;
    public final long start;

    public Ripple(float x, float y, float scale, long start) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.start = start;
    }
}
