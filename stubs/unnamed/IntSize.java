package unnamed;

/** Stand-in for Compose UI's IntSize: width in the high 32 bits, height in the low. */
public final class IntSize {
    public static final long Zero = 0L;

    private IntSize() {
    }

    public static long of(int width, int height) {
        return ((long) width) << 32 | (height & 0xFFFFFFFFL);
    }

    public static int getWidth(long size) {
        return (int) (size >> 32);
    }

    public static int getHeight(long size) {
        return (int) size;
    }

    /** The float Size of the same extent. */
    public static long toSize(long size) {
        return Size.of(getWidth(size), getHeight(size));
    }
}
