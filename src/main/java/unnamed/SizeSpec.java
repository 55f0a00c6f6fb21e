package unnamed;

/** An icon size as a fraction of the button's shorter side, never above max (dp). */
public final class SizeSpec {
    public final float fraction;
    public final float max;

    public SizeSpec(float fraction, float max) {
        this.fraction = fraction;
        this.max = max;
    }
}
