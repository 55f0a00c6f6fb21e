package unnamed;

/** Stand-in for Compose UI's TextRange packing: start in the high 32 bits, end in the low 32 bits. */
public final class RangePacking {
    private RangePacking() {
    }

    /** TextRange(start, end); both must be non-negative. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The range with both ends coerced into 0..length. */
    public static long constrain(long range, int length) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xFFFFFFFFL);
        int newStart = Math.max(0, Math.min(start, length));
        int newEnd = Math.max(0, Math.min(end, length));
        return newStart == start && newEnd == end ? range : pack(newStart, newEnd);
    }
}
