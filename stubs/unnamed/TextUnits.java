package unnamed;

/**
 * Stand-in for Compose UI's TextUnit as the files pass it: a packed long, the unit type in the
 * high 32 bits (1 sp, 2 em, 0 unspecified) over the value's float bits.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = pack(0L, Float.NaN);
    private static final long SP = 0x100000000L;
    private static final long EM = 0x200000000L;

    private TextUnits() {
    }

    private static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(double value) {
        return pack(SP, (float) value);
    }

    public static long em(double value) {
        return pack(EM, (float) value);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xFF00000000L) == SP;
    }

    public static boolean isEm(long unit) {
        return (unit & 0xFF00000000L) == EM;
    }

    public static boolean isSpecified(long unit) {
        return (unit & 0xFF00000000L) != 0L;
    }
}
