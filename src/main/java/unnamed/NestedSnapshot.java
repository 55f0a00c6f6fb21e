/*
 * Snapshot layered on a parent. Construction calls parent.k(). The first c() calls a() when b
 * differs from parent.g(), then calls parent.l(), sets the c flag and runs o() under uj2.c's lock;
 * later c() calls return at once. u() builds a sibling with the same id, invalid set and parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class NestedSnapshot extends Snapshot {
    public final Function1 readObserver;
    public final Snapshot parent;

    public NestedSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Snapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        Snapshot parent = this.parent;
        if (this.c) {
            return;
        }
        if (this.b != parent.g()) {
            a();
        }
        parent.l();
        this.c = true;
        synchronized (uj2.c) {
            o();
        }
    }

    @Override
    public final Function1 e() {
        return readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Snapshot u(Function1 function1) {
        SnapshotIdSet invalid = this.a;
        long id = this.b;
        return new NestedSnapshot(id, invalid, uj2.i(function1, this.readObserver, true), this.parent);
    }
}
