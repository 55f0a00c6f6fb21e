package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagHolder {
    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatState progress;

    /**
     * enabled is fixed, pending starts empty, and progress starts at 0.
     */
    public FlagHolder(boolean z) {
        this.enabled = z;
        this.pending = new AtomicReference(null);
        this.progress = new FloatState(0.0f);
    }
}
