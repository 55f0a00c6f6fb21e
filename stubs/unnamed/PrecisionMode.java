package unnamed;

/**
 * Stand-in for Coil's Precision (Coil is not served here): EXACT, decoded at exactly the size asked.
 */
public enum PrecisionMode {
    EXACT
}
