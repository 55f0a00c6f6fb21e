/*
 * Defers a call to perform on the holder's target, passing the stored type code and payload. The
 * target is read from the holder when run, not at construction.
 */
package unnamed;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final TargetHolder owner;
    public final byte type;
    public final Serializable payload;

    public DispatchRunnable(TargetHolder owner, int i, Serializable payload) {
        this.owner = owner;
        // Only the low 8 bits of the int are kept as the type code.
        this.type = (byte) i;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ActionTarget) this.owner.target).perform(this.type, this.payload);
    }
}
