/*
 * Holds a fixed enabled flag, an atomic reference that starts empty, and a snapshot float state
 * starting at 0.0 that Compose readers can observe.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagHolder {
    public final boolean enabled;
    public final AtomicReference pending;
    public final SnapshotMutableFloatStateImpl progress;

    public FlagHolder(boolean z) {
        this.enabled = z;
        this.pending = new AtomicReference(null);
        this.progress = new SnapshotMutableFloatStateImpl(0.0f);
    }
}
