package unnamed;

public final class IntRange extends IntSpan {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, and all hash to -1 to match. step
            // never takes part.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntSpan span = (IntRange) other;
                int first = span.first;
                if (this.first != first || last != span.last) {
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
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return first * 31 + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
