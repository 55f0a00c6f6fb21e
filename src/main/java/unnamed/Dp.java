/*
 * Wraps a float as a comparable, hashable value whose text form marks NaN as unspecified;
 * instances compare, test equality and print through the static helpers.
 */
package unnamed;

public final class Dp implements Comparable {

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * When either value is NaN the result is 0, so compareTo treats a NaN value as ordered equal
     * to any other value.
     */
    public static int compare(float first, float second) {
        if(!Float.isNaN(first) && !Float.isNaN(second)) {
            return Float.compare(first, second);
        }

        return 0;
    }

    /**
     * Float.compare counts NaN equal to NaN and 0.0 different from -0.0, unlike the == operator.
     */
    public static final boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        if(Float.isNaN(value)) {
            return "Dp.Unspecified";
        }

        // For example, 4.0 becomes "4.0.dp".
        return value + ".dp";
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object otherDp) {
        float other = ((Dp)otherDp).value;
        return Dp.compare(this.value, other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Dp && Float.compare(this.value, ((Dp)other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Dp.format(this.value);
    }
}
