package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * Undoes the stats screen's registrations when it leaves the composition: the listener comes off
 * the clipboard cache and the transcripts, and the lifecycle observer off the lifecycle.
 */
public final class Handle implements DisposableEffectResult {
    public final ClipboardCache clipboardCache;
    public final Function0 listener;
    public final DisposableHandle observation;
    public final Lifecycle lifecycle;
    public final ListenerRemover remover;

    public Handle(ClipboardCache clipboardCache, Function0 listener, DisposableHandle observation, Lifecycle lifecycle, ListenerRemover remover) {
        this.clipboardCache = clipboardCache;
        this.listener = listener;
        this.observation = observation;
        this.lifecycle = lifecycle;
        this.remover = remover;
    }

    @Override
    public final void dispose() {
        this.clipboardCache.listeners.remove(this.listener);
        this.observation.dispose();
        this.lifecycle.removeObserver(this.remover);
    }
}
