package unnamed;

/** Stand-in for Compose UI's geometry toStringAsFixed: a float rounded to one decimal for toString. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static String toStringAsFixed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        return Float.toString(Math.round(value * 10f) / 10f);
    }
}
