package unnamed;

/**
 * Shared no-op handle: a() does nothing, c() always returns false and getParent() is null.
 */
public final class NonDisposableHandle implements wa0, cu {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final boolean c(Throwable cause) {
        return false;
    }

    @Override
    public final w21 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
