package unnamed;

/** Stand-in for Compose UI's Size times ScaleFactor: each side of a packed size by its factor. */
public final class ScaleMath {
    private ScaleMath() {
    }

    public static long applyScale(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
