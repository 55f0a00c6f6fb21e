package unnamed;

/**
 * Stand-in for Compose UI util's InlineClassHelper: the out-of-line throws its precondition
 * checks call.
 */
public final class InlineClassHelperKt {
    private InlineClassHelperKt() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
