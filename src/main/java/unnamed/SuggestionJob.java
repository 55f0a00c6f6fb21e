package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

/**
 * One suggestion job of the engine: the work runs on the service's worker thread, then the result
 * is taken in on the main thread, which ends the suggesting phase and draws the new frame.
 */
public final class SuggestionJob implements Runnable {
    public final long job;
    public final IikbService service;

    public SuggestionJob(long job, IikbService service) {
        this.job = job;
        this.service = service;
    }

    @Override
    public final void run() {
        Native.runJob(job);
        service.mainHandler.post(() -> {
            // A result that comes back after onDestroy (which shuts the worker) is dropped.
            if (service.worker.isShutdown()) return;
            Native.finishJob(service.nativeHandle, job);
            service.suggesting = false;
            service.render();
        });
    }
}
