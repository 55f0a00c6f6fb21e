package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * What ResumeContinuation acts on: a connection that it refreshes, or stops (stopped set, stopSignal
 * completed once).
 */
public abstract class ConnectionHost {
    public boolean stopped;
    public final CompletableDeferred stopSignal = CompletableDeferredKt.CompletableDeferred(null);

    public abstract void refresh();
}
