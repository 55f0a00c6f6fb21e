package unnamed;

/**
 * Stand-in for AndroidX core's ColorUtils scratch array: one reusable double[3] per thread for
 * colour-space conversions (sRGB to CIE XYZ), created on first use by its caller.
 */
public final class ColorScratch {
    public static final ThreadLocal<double[]> XYZ = new ThreadLocal<>();

    private ColorScratch() {
    }
}
