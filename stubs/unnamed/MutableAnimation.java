package unnamed;

/** Stand-in for the bottom sheet's show and hide motion specs (see AnimationTarget). */
public final class MutableAnimation implements AnimationTarget {
}
