package unnamed;

/** One point of a swipe: x and y in dp (y from the top of the keys), time in seconds from the touch's start. */
public final class SwipeSample {
    public final float x;
    public final float y;
    public final float time;

    public SwipeSample(float x, float y, float time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }
}
