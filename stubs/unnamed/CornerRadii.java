package unnamed;

/**
 * Stand-in for Compose UI's CornerRadius as RoundRect packs it in one long: the x radius's float
 * bits high, the y radius's low; with RoundRect(left, top, right, bottom, cornerRadius).
 */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** "CornerRadius.circular(2.0)", or "CornerRadius.elliptical(2.0, 3.0)" when x and y differ. */
    public static String describe(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        if (x == y) {
            return "CornerRadius.circular(" + GeometryUtils.toStringAsFixed(x) + ")";
        }
        return "CornerRadius.elliptical(" + GeometryUtils.toStringAsFixed(x) + ", " + GeometryUtils.toStringAsFixed(y) + ")";
    }

    /** A RoundRect with the same radius at every corner. */
    public static RoundRect roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
