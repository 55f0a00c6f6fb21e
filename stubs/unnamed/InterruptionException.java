package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for foundation's MutationInterruptedException (kind 0): the cancellation a mutation
 * gets when a mutation of equal or higher priority takes its MutatorMutex.
 */
public final class InterruptionException extends CancellationException {
    public final byte kind;

    public InterruptionException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
