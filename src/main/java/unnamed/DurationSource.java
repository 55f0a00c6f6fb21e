/*
 * Time source whose elapsed time ignores the markers and converts baseMillis plus offsetMillis to
 * nanoseconds, e.g. 3 + 2 gives 5,000,000.
 */
package unnamed;

public interface DurationSource extends TimeSourceBase {
    int baseMillis();

    @Override
    default long elapsedNanos(Marker marker, Marker a, Marker b) {
        int base = baseMillis();
        // The int sum is formed first and then widened by the long multiplier.
        return (offsetMillis() + base) * 1000000L;
    }

    int offsetMillis();
}
