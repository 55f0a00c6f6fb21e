/*
 * Records a failure cause together with a handled flag kept as a volatile int, 1 or 0. The offset
 * of that field is looked up once at class load and stored in handledOffset, and toString prints
 * the runtime class's simple name with the cause in brackets.
 */
package unnamed;

public class CompletedExceptionally {
    private volatile int _handled$volatile;
    public static final long handledOffset;
    public final Throwable cause;

    @Override
    public final String toString() {
        return new StringBuilder(this.getClass().getSimpleName()).append('[').append(this.cause).append(']').toString();
    }

    static {
        try {
            handledOffset = Unsafe2.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = (handled ? 1 : 0);
    }

    /**
     * Throws the given Throwable unchanged; the generic cast lets a checked exception pass through
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
