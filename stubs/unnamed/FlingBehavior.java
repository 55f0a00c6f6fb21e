package unnamed;

/** Stand-in for foundation's FlingBehavior: flings through the scope and returns the velocity left over. */
public interface FlingBehavior {
    float animate(AnimationScope scope, float initialVelocity);
}
