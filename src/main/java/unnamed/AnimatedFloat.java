/*
 * Animates a float from startValue to targetValue along an easing curve, with times divided by
 * 1000 before they are compared with the easing's duration. animateTo sets a new target and starts
 * it from the current interpolated value. valueAt computes the value at a given time and drops the
 * easing once its duration has passed. isAnimating relies on that side effect, so it must be given
 * a time at or after the last call's time.
 */
package unnamed;

public final class AnimatedFloat {
  public float startValue;
  public float targetValue;
  public long startTime;
  public Dp2 easing;

  public AnimatedFloat(float initialValue) {
    this.startValue = initialValue;
    this.targetValue = initialValue;
  }

  // Bits of defaults: 4 = no delay, 8 = current time, 0x10 = do not force a restart
  public static void animateTo(AnimatedFloat animated, float target, Dp2 easing, float delay, long now, int defaults) {
    if ((defaults & 4) != 0) {
      delay = 0.0f;
    }
    if ((defaults & 8) != 0) {
      Dp2 defaultEasing = Dp2.DEFAULT;
      now = Animations.now();
    }
    // force is 1 unless bit 0x10 is set; only with force 0 does an unchanged target leave an
    // animation that is already running alone.
    int force = (defaults & 0x10) != 0 ? 0 : 1;
    if (target == animated.targetValue && force == 0) {
      return;
    }
    // Starting from the value at now, not from the old target, lets a retarget in mid-flight carry
    // on without a jump.
    animated.startValue = animated.valueAt(now);
    animated.targetValue = target;
    // The delay is in the same unit as the easing duration, so 0.5 gives now + 500.
    animated.startTime = now + (long) (delay * 1000.0f);
    animated.easing = easing;
  }

  public final float valueAt(long time) {
    Dp2 easing = this.easing;
    if (easing == null) {
      return this.targetValue;
    }
    float elapsed = (time - this.startTime) / 1000.0f;
    if (elapsed >= easing.duration) {
      // Clearing easing makes every later call return targetValue directly and makes isAnimating
      // false.
      this.easing = null;
      return this.targetValue;
    }
    float start = this.startValue;
    float delta = this.targetValue - start;
    return (easing.interpolate(elapsed) * delta) + start;
  }

  public final void snapTo(float value) {
    this.startValue = value;
    this.targetValue = value;
    this.easing = null;
  }

  public final boolean isAnimating(long now) {
    valueAt(now);
    return this.easing != null;
  }
}
