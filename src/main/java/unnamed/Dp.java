package unnamed;

public final class Dp implements Comparable {

    public final float value;

    public Dp(float v) {
        this.value = v;
    }

    /**
     * NaN on either side compares as 0, unlike Float.compare, which orders NaN above every value.
     */
    public static int compare(float p1, float p2) {
        if(!Float.isNaN(p1) && !Float.isNaN(p2)) {
            return Float.compare(p1, p2);
        }

        return 0;
    }

    /**
     * Uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public static final boolean equal(float p0, float p1) {
        return Float.compare(p0, p1) == 0;
    }

    /**
     * NaN prints "Dp.Unspecified"; 16 prints "16.0.dp".
     */
    public static String format(float p1) {
        if(Float.isNaN(p1)) {
            return "Dp.Unspecified";
        }

        return p1 + ".dp";
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object object0) {
        float other = ((Dp)object0).value;
        return Dp.compare(this.value, other);
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 instanceof Dp && Float.compare(this.value, ((Dp)object0).value) == 0;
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
