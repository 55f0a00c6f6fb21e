/*
 * Snapshot standing for the global state. Taking a snapshot from it builds a new one through
 * Snapshots.createSnapshot, applying it only resets it under Snapshots.lock, and advancing
 * delegates to Snapshots.advance. dispose and restore are unsupported, and currentSnapshot throws
 * with a message pointing to advanceGlobalSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.ReadOnlySnapshot;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final Snapshot takeNestedSnapshot(Function1 _nullable_readObserver) {
        NestedSnapshotBlock block = new NestedSnapshotBlock(_nullable_readObserver, (byte) 0);
        // A nested snapshot taken from the global snapshot is read-only. takeSnapshot below yields
        // a MutableSnapshot that also has a write observer.
        return (ReadOnlySnapshot) (Snapshot) Snapshots.createSnapshot(new SnapshotFactory(block, (byte) 3));
    }

    @Override
    public final void apply() {
        // onReset runs while holding Snapshots.lock, so it cannot interleave with other code that
        // holds the same lock.
        synchronized (Snapshots.lock) {
            onReset();
        }
    }

    @Override
    public final void dispose() {
        TypingStatsComposables.throwUnsupported();
        throw null;
    }

    @Override
    public final MutableSnapshot takeSnapshot(Function1 _nullable_readObserver, Function1 _nullable_writeObserver) {
        SnapshotBlock block = new SnapshotBlock(_nullable_readObserver, _nullable_writeObserver, (byte) 7);
        return (MutableSnapshot) (Snapshot) Snapshots.createSnapshot(new SnapshotFactory(block, (byte) 3));
    }

    @Override
    public final MiscUtils currentSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void advanceGlobalSnapshot() {
        Snapshots.advance();
    }

    @Override
    public final void restore() {
        TypingStatsComposables.throwUnsupported();
        throw null;
    }

    /**
     * id and invalid are passed straight to MutableSnapshot along with both observers.
     */
    public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 _nullable_readObserver, Function1 _nullable_writeObserver) {
        super(id, invalid, _nullable_readObserver, _nullable_writeObserver);
    }
}
