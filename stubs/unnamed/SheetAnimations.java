package unnamed;

/** Stand-in for material3's BottomSheetAnimationSpec, the motion a sheet starts with. */
public final class SheetAnimations {
    public static final AnimationTarget DEFAULT = new MutableAnimation();

    private SheetAnimations() {
    }
}
