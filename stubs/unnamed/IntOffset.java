package unnamed;

/** Stand-in for Compose UI's IntOffset: x in the high 32 bits, y in the low. */
public final class IntOffset {
    public static final long Zero = 0L;

    private IntOffset() {
    }

    public static long of(int x, int y) {
        return ((long) x) << 32 | (y & 0xFFFFFFFFL);
    }

    public static int getX(long offset) {
        return (int) (offset >> 32);
    }

    public static int getY(long offset) {
        return (int) offset;
    }

    public static long plus(long a, long b) {
        return of(getX(a) + getX(b), getY(a) + getY(b));
    }

    /** An Offset (two floats, x high) rounded to the nearest IntOffset. */
    public static long round(long offset) {
        return of(Math.round(Float.intBitsToFloat((int) (offset >> 32))), Math.round(Float.intBitsToFloat((int) offset)));
    }
}
