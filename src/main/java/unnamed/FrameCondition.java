/*
 * Stop condition for a frame animation. While the animation is not done, each check updates it,
 * moves the timer to its next time from the animation's clock source, and sets done once the
 * animation is no longer running at that time plus the timer's offset. After done becomes true,
 * check returns true without touching the animation or the timer again.
 */
package unnamed;

public final class FrameCondition implements StopCondition {
  public final Object target;
  public final Object clock;

  public FrameCondition(Object obj, Object obj2) {
    this.target = obj;
    this.clock = obj2;
  }

  @Override
  public final boolean check() {
    FrameAnimation animation = (FrameAnimation) this.target;
    FrameTimer timer = (FrameTimer) this.clock;
    boolean z = animation.done;
    if (!z) {
      animation.update();
      long frameTime = timer.time = FrameTimer.next(animation.clockSource, timer.time);
      return animation.done = !animation.isRunning(animation.spec, frameTime + timer.offset);
    }
    return z;
  }
}
