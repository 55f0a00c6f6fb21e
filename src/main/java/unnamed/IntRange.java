/*
 * Represents a closed int range on top of IntProgression, with value equality and hashing based
 * only on first and last. Every empty range counts as equal to every other empty range.
 */
package unnamed;


import kotlin.ranges.IntProgression;
public final class IntRange extends IntProgression {
    /**
     * Since first 1 exceeds last 0, this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // When both ranges are empty the bounds are not compared, so 5..1 equals 1..0. The
            // step is never compared.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression span = (IntRange) other;
                int first = span.getFirst();
                if (getFirst() != first || getLast() != span.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges hash to -1, which keeps hashCode consistent with equals for them.
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
