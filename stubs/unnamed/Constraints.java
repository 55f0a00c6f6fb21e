package unnamed;

/**
 * Stand-in for Compose UI's Constraints, packed in one long as the files pass them: minWidth,
 * maxWidth, minHeight, maxHeight in four 16-bit fields (low to high); 0xFFFF in a max field
 * is Constraints.INFINITY.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX_FIELD = 0xFFFF;

    /** The boxed form, as a subcompose measure block receives its constraints. */
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long field(int value) {
        return value == INFINITY || value >= MAX_FIELD ? MAX_FIELD : Math.max(0, value);
    }

    private static int unfield(long bits) {
        int v = (int) (bits & MAX_FIELD);
        return v == MAX_FIELD ? INFINITY : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /** of with defaults: each set mask bit (1, 2, 4, 8) takes 0, INFINITY, 0, INFINITY instead. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** c with its bounds replaced; each set mask bit (1, 2, 4, 8) keeps that bound of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? getMinWidth(c) : minWidth, (mask & 2) != 0 ? getMaxWidth(c) : maxWidth,
                (mask & 4) != 0 ? getMinHeight(c) : minHeight, (mask & 8) != 0 ? getMaxHeight(c) : maxHeight);
    }

    public static long fixed(int width, int height) {
        return of(width, width, height, height);
    }

    public static long fixedWidth(int width) {
        return of(width, width, 0, INFINITY);
    }

    public static long fixedHeight(int height) {
        return of(0, INFINITY, height, height);
    }

    public static int getMinWidth(long c) {
        return unfield(c);
    }

    public static int getMaxWidth(long c) {
        return unfield(c >>> 16);
    }

    public static int getMinHeight(long c) {
        return unfield(c >>> 32);
    }

    public static int getMaxHeight(long c) {
        return unfield(c >>> 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return getMinWidth(c) == getMaxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    /** Width clamped into [minWidth, maxWidth]. */
    public static int constrainWidth(long c, int width) {
        return Math.max(getMinWidth(c), Math.min(getMaxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(getMaxHeight(c), height));
    }

    /** The same bounds with the minimums dropped to 0. */
    public static long loosen(long c) {
        return of(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    /** c shrunk by the given px on each axis, never below 0. */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = getMaxWidth(c), maxH = getMaxHeight(c);
        return of(Math.max(0, getMinWidth(c) + horizontal),
                maxW == INFINITY ? INFINITY : Math.max(0, maxW + horizontal),
                Math.max(0, getMinHeight(c) + vertical),
                maxH == INFINITY ? INFINITY : Math.max(0, maxH + vertical));
    }

    public static String toString(long c) {
        return "Constraints(minWidth = " + getMinWidth(c) + ", maxWidth = " + getMaxWidth(c)
                + ", minHeight = " + getMinHeight(c) + ", maxHeight = " + getMaxHeight(c) + ")";
    }
}
