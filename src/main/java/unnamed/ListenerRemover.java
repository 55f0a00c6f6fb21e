package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * Watches a screen's lifecycle for its listener (kind 0): each time the screen is resumed the
 * listener is told, since the keyboard may have added to what it shows in the meantime.
 */
public final class ListenerRemover implements LifecycleEventObserver {
    public final Function0 listener;
    public final byte kind;

    public ListenerRemover(Function0 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.listener.invoke();
        }
    }
}
