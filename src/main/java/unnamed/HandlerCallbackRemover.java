/*
 * Disposable handle whose dispose removes pending posts of the stored runnable from the host's
 * handler, so it no longer runs from that queue.
 */
package unnamed;


import kotlinx.coroutines.DisposableHandle;
public final class HandlerCallbackRemover implements DisposableHandle {
    public final HandlerHost host;
    public final Runnable runnable;

    public HandlerCallbackRemover(HandlerHost handlerHost, Runnable runnable) {
        this.host = handlerHost;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.runnable);
    }
}
