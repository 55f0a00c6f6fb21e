package unnamed;

/** Kotlin's failure helpers as the files call them: each throws. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** A maximum or first element asked of an empty collection. */
    public static void emptyCollection() {
        throw new java.util.NoSuchElementException();
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A check(...) that failed. */
    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** A require(...) that failed. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
