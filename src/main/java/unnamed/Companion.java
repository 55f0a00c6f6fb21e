package unnamed;

/** The empty companion object that Field holds. */
public final class Companion {
}
