/*
 * Wraps a packed text range in one long, with static helpers that read the long without needing a
 * wrapper. Equality and hashing use only the packed value.
 */
package unnamed;

// Start offset in the high 32 bits, end offset in the low 32 bits
public final class TextRange2 {
    public final long packed;

    // Empty range at offset 0
    public static final long Zero = RangePacking.pack(0, 0);

    public TextRange2(long packed) {
        this.packed = packed;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return equalsImpl(packed, other);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override // java.lang.Object
    public final String toString() {
        return toStringPacked(packed);
    }

    public static boolean equalsImpl(long range, Object other) {
        return (other instanceof TextRange2) && range == ((TextRange2) other).packed;
    }

    public static final boolean isSame(long range, long other) {
        return range == other;
    }

    public static final boolean isCollapsed(long range) {
        // Collapsed means start equals end: a range packed from (4, 4) gives true.
        return (int) (range >> 32) == (int) (range & 4294967295L);
    }

    public static final int length(long range) {
        // Order-independent: start 7 and end 3 give max 7 minus min 3, a length of 4.
        return max(range) - min(range);
    }

    public static final int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int end(long range) {
        // The low half is cast to int, so the end is read as a signed 32-bit value.
        return (int) (range & 4294967295L);
    }

    public static final boolean isReversed(long range) {
        // Reversed when start lies after end: start 7, end 3 is reversed, while start 3, end 7 is
        // not.
        return (int) (range >> 32) > (int) (range & 4294967295L);
    }

    public static String toStringPacked(long range) {
        return HashCombiner.startBuilder("TextRange(", (int) (range >> 32), ", ", (int) (range & 4294967295L), ")").toString();
    }
}
