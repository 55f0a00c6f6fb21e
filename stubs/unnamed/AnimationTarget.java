package unnamed;

/**
 * Stand-in for animation-core's FiniteAnimationSpec as the bottom sheet keeps its motions: the
 * stand-ins do not animate, so a spec carries nothing.
 */
public interface AnimationTarget {
}
