package unnamed;

/** Where taps land relative to a key's centre, on average: x and y in key units. */
public final class TapPoint {
    public final double x;
    public final double y;

    public TapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
