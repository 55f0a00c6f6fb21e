/*
 * Keeps a volume level and a mute flag, and copies both into a VolumeSnapshot. It reuses
 * oldSnapshot when that is already a VolumeSnapshot and otherwise creates one; drawerState is
 * never read.
 */
package unnamed;

public final class VolumeState extends SnapshotMutableState implements SnapshotFactory {

    public float volume;
    public boolean muted;

    @Override
    public final Object toSnapshot(DrawerState drawerState, Object oldSnapshot) {
        VolumeSnapshot snapshot;
        if (oldSnapshot instanceof VolumeSnapshot) {
            snapshot = (VolumeSnapshot) oldSnapshot;
        } else {
            snapshot = null;
        }
        if (snapshot == null) {
            snapshot = new VolumeSnapshot();
        }
        snapshot.volume = this.volume;
        snapshot.muted = this.muted;
        return snapshot;
    }
}
