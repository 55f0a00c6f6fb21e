package unnamed;

/**
 * Stand-in for animation-core's AnimationSpec: a spring (stiffness, damping ratio) or a tween
 * (duration, delay, easing). The stand-in's animations reach their targets at once, so a spec
 * only records how the app asked to animate.
 */
public final class AnimSpec {
    public final boolean spring;
    public final float dampingRatio;
    public final float stiffness;
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public AnimSpec(boolean spring, float dampingRatio, float stiffness, int durationMillis, int delayMillis, Object easing) {
        this.spring = spring;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 2 and 4 default the delay (0) and easing. */
    public static AnimSpec tween(int durationMillis, int mask, Object easing) {
        return new AnimSpec(false, 1f, 0f, durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnimSpec)) {
            return false;
        }
        AnimSpec a = (AnimSpec) o;
        return a.spring == spring && a.dampingRatio == dampingRatio && a.stiffness == stiffness
                && a.durationMillis == durationMillis && a.delayMillis == delayMillis && java.util.Objects.equals(a.easing, easing);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(spring, dampingRatio, stiffness, durationMillis, delayMillis, easing);
    }
}
