package unnamed;

/**
 * Stand-in for Coil's CachePolicy (Coil is not served here): ENABLED, reading and writing a cache.
 */
public enum CachePolicy {
    ENABLED
}
