package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The global snapshot is the root that other snapshots are taken from. It cannot be disposed or
 * restored, and it moves forward through Snapshots.advance.
 */
public final class GlobalSnapshot extends Snapshot {
    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 _nullable_readObserver) {
        NestedSnapshotBlock block = new NestedSnapshotBlock(_nullable_readObserver, (byte) 0);
        // A nested snapshot taken from the global snapshot is read-only. takeSnapshot below yields
        // a Snapshot that also has a write observer.
        return (ReadOnlySnapshot) (SnapshotBase) Snapshots.createSnapshot(new SnapshotFactory(block, (byte) 3));
    }

    @Override
    public final void apply() {
        // onReset runs under Snapshots.lock, so it cannot interleave with other work guarded by
        // that lock.
        synchronized (Snapshots.lock) {
            onReset();
        }
    }

    @Override
    public final void dispose() {
        // throwUnsupported is not expected to return. If it did, throw null would raise a
        // NullPointerException, so the method never completes normally.
        TypingStatsComposables.throwUnsupported();
        throw null;
    }

    @Override
    public final Snapshot takeSnapshot(Function1 _nullable_readObserver, Function1 _nullable_writeObserver) {
        SnapshotBlock block = new SnapshotBlock(_nullable_readObserver, _nullable_writeObserver, (byte) 7);
        return (Snapshot) (SnapshotBase) Snapshots.createSnapshot(new SnapshotFactory(block, (byte) 3));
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

    public GlobalSnapshot(long id, InvalidSet invalid, Function1 _nullable_readObserver, Function1 _nullable_writeObserver) {
        super(id, invalid, _nullable_readObserver, _nullable_writeObserver);
    }
}
