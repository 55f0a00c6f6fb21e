package unnamed;

/** Stand-in for Compose UI's Velocity: x and y in pixels a second, packed as two floats (x high, y low). */
public final class DimensionConverter {
    private DimensionConverter() {
    }

    public static float toFloatDp(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float toFloatPx(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static long copy(long velocity, float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
