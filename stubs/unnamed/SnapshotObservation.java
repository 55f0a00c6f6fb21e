package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Compose UI's GlobalSnapshotManager state: whether the apply loop has started. */
public final class SnapshotObservation {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SnapshotObservation() {
    }
}
