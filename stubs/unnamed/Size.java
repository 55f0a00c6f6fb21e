package unnamed;

/**
 * Stand-in for Compose UI's Size: width and height as raw float bits packed in one long, width
 * high and height low (as Offset packs x and y).
 */
public final class Size {
    public static final long Zero = 0L;

    private Size() {
    }

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float getMinDimension(long size) {
        return Math.min(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }

    /** The centre of a box of this size as a packed Offset. */
    public static long getCenter(long size) {
        return of(getWidth(size) / 2f, getHeight(size) / 2f);
    }

    /** Whether two packed sizes are the same size. */
    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static String toString(long size) {
        return "Size(" + getWidth(size) + ", " + getHeight(size) + ")";
    }
}
