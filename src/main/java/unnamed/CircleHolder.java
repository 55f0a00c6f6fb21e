package unnamed;

/** A circle's centre and radius, in dp. */
public final class CircleHolder {
    public final Float x;
    public final Float y;
    public final Float r;

    public CircleHolder(float x, float y, float r) {
        this.x = x;
        this.y = y;
        this.r = r;
    }
}
