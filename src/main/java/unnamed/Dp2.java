package unnamed;

/**
 * An easing over a duration in seconds: a spring (bounce 0 settles without overshoot, up to 1 swings
 * more) or, with a negative bounce, a straight line. interpolate takes seconds since the start and gives
 * 0 at the start and 1 from the duration on.
 */
public final class Dp2 {
    public static final Dp2 STANDARD = new Dp2(0.25f, 0.0f);
    public static final Dp2 DEFAULT = new Dp2(0.35f, 0.0f);
    public final float duration;
    public final float bounce;

    public Dp2(float duration, float bounce) {
        this.duration = duration;
        this.bounce = bounce;
    }

    public final float interpolate(float t) {
        if (t <= 0.0f) return 0.0f;
        if (t >= duration) return 1.0f;
        if (bounce < 0.0f) return t / duration;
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
