/*
 * Registers a listener on the clipboard store for as long as a disposable effect lives. Each
 * change the store reports bumps an int state, and disposing the effect removes that same
 * listener, so a screen that has left the composition gets no further bumps.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The clipboard rows' effect: while composed, every change the cache reports bumps version, which makes the
 * rows load again.
 */
public final class ClipboardLoadCallback implements Function1 {
    public final ClipboardCache cache;
    public final SnapshotMutableIntStateImpl version;


    public ClipboardLoadCallback(ClipboardCache cache, SnapshotMutableIntStateImpl version) {
        this.cache = cache;
        this.version = version;
    }

    @Override
    public final Object invoke(Object scope) {
        ClipboardCache store = this.cache;
        SnapshotMutableIntStateImpl counter = this.version;
        // The store posts each listener to the main thread, so this increment runs there, and
        // readers of version load their rows again.
        Function0 listener = () -> {
            counter.setIntValue(counter.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        store.listeners.add(listener);
        // Removal uses the very instance added above; a fresh lambda here would leave the old
        // listener registered.
        return ((DisposableEffectScope) scope).onDispose(() -> {
            store.listeners.remove(listener);
            return Unit.INSTANCE;
        });
    }
}
