package unnamed;

/** Stand-in for Compose UI's Measurable: measured once per pass under packed Constraints. */
public interface Measurable extends IntrinsicMeasurable {
    Placeable measure(long constraints);
}
