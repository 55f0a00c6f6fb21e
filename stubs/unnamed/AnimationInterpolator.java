package unnamed;

/** Stand-in for the interpolator of an AnimationSpec; DEFAULT is the one its defaults put in. */
public final class AnimationInterpolator {
    public static final AnimationInterpolator DEFAULT = new AnimationInterpolator();
}
