/*
 * Stores a 2D point as one long with both coordinates as raw float bits; the static methods unpack
 * the halves, do float math and repack, so callers can work on bare longs, while an instance only
 * wraps the long for use as an object with value equality.
 */
package unnamed;

public final class Offset {
    // x in the high 32 bits, y in the low 32 bits, both as raw float bits
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Mask bit 1 keeps the packed x, else x becomes 0; bit 2 keeps the packed y, else the y
     * argument is used. Example: mask 1 and y 5 give (packed x, 5).
     */
    public static long copy(long packed, float y, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        }
        // Masking y's bits stops a negative int from sign-extending over the x half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (0xffffffffL & Float.floatToRawIntBits(y));
    }

    /**
     * Compares bits, so 0.0 and -0.0 differ.
     */
    public static final boolean equals(long first, long second) {
        return first == second;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // (3, 4) gives 5; the sum is taken in float and only the root in double.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (0xffffffffL & Float.floatToRawIntBits(y));
    }

    public static final long plus(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) + firstY;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (0xffffffffL & Float.floatToRawIntBits(y));
    }

    public static final long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (0xffffffffL & Float.floatToRawIntBits(y));
    }

    public static String toString(long packed) {
        // Packed values matching one fixed pattern under a mask print as Offset.Unspecified; all
        // others print both coordinates.
        if ((9223372034707292159L & packed) != 9205357640488583168L) {
            return Formatting.concat("Offset(", GeometryUtils.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32))), ", ", GeometryUtils.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL))), ")");
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Offset)) {
            return false;
        }
        // Equality uses the same packed bits as hashCode, so equal offsets hash alike.
        return this.packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
