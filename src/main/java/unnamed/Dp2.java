package unnamed;

/**
 * An easing over a duration in seconds: a spring (bounce 0 settles without overshoot, up to 1 swings
 * more), a straight line, an ease in and out, or a hold that jumps at the end. interpolate takes seconds
 * since the start and gives 0 at the start and 1 from the duration on.
 */
public final class Dp2 {
    static final int SPRING = 0;
    static final int LINE = 1;
    static final int EASE = 2;
    static final int HOLD = 3;
    /** The standard ease in and out over one second. */
    public static final Dp2 STANDARD = new Dp2(1.0f, 0.0f, EASE);
    public static final Dp2 DEFAULT = new Dp2(0.35f, 0.0f);
    /** A straight line over a quarter second. */
    public static final Dp2 LINEAR = new Dp2(0.25f, -1.0f);
    public final float duration;
    public final float bounce;
    final int shape;

    /** A spring, or with a negative bounce a straight line. */
    public Dp2(float duration, float bounce) {
        this(duration, bounce, bounce < 0.0f ? LINE : SPRING);
    }

    Dp2(float duration, float bounce, int shape) {
        this.duration = duration;
        this.bounce = bounce;
        this.shape = shape;
    }

    public final float interpolate(float t) {
        if (t <= 0.0f) return 0.0f;
        if (t >= duration) return 1.0f;
        float x = t / duration;
        if (shape == LINE) return x;
        if (shape == HOLD) return 0.0f;
        if (shape == EASE) return x * x * (3.0f - 2.0f * x);
        // A spring that has all but settled (within 0.1%) at the duration.
        double damping = 1.0 - Math.min(bounce, 0.95f);
        double omega = 6.9 / (damping * duration);
        if (damping >= 1.0) {
            return (float) (1.0 - Math.exp(-omega * t) * (1.0 + omega * t));
        }
        double damped = omega * Math.sqrt(1.0 - damping * damping);
        double decay = Math.exp(-damping * omega * t);
        return (float) (1.0 - decay * (Math.cos(damped * t) + damping * omega / damped * Math.sin(damped * t)));
    }
}
