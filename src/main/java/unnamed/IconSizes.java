package unnamed;

/** Icon sizes for buttons of a given side. */
public final class IconSizes {
    private IconSizes() {
    }

    public static float resolve(float side, SizeSpec spec) {
        return Math.min(side * spec.fraction, spec.max);
    }
}
