/*
 * When forgotten, walks the pending handles, removes each one from the shared disposables set and
 * then forgets it. Being abandoned or remembered does nothing.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.RememberObserver;

public final class DisposableEffectTracker implements RememberObserver {
    public final Set disposables;
    public final PendingList pending;

    public DisposableEffectTracker(Set disposables) {

        this.disposables = disposables;

        // Starts with room for 16 entries, and only the first size items are visited.
        this.pending = new PendingList(new Pending[16]);

    }

    @Override
    public void onAbandoned() {

    }

    @Override
    public void onForgotten() {

        PendingList list = pending;

        Object[] items = list.items;

        int size = list.size;

        for (int i = 0; i < size; i++) {

            Object item = items[i];

            RememberObserver handle = ((Pending) item).handle;

            // The handle leaves the shared set before its own onForgotten runs, so it is already
            // removed even if that callback throws.
            disposables.remove(handle);

            handle.onForgotten();

        }

    }

    @Override
    public void onRemembered() {

    }

}
