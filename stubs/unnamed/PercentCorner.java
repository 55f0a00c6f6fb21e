package unnamed;

/** Stand-in for foundation's CornerSize(percent): a corner radius in percent of the shorter side. */
public final class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }
}
