/*
 * Implements Feature with an empty body, adding no members of its own.
 */
package unnamed;

public final class NoopImpl implements Feature {
}
