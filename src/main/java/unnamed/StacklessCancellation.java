package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A {@link CancellationException} that does not capture its own stack trace
 * and uses a shared one instead.
 */
public abstract class StacklessCancellation extends CancellationException {
    /**
     * This byte identifies which shared stack trace to use.
     */
    public final byte kind;

    public StacklessCancellation(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Skips the costly native stack capture; final so no subclass can turn it back on.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0: setStackTrace(Objects2.stackTrace); break;
            case 1: setStackTrace(RangeChecks.stackTrace); break;
            // Any kind other than 0 or 1 gets this trace.
            default: setStackTrace(ColorUtils.stackTrace);
        }
        return this;
    }
}
