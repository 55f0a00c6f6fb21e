package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.DisposableHandle;

/** The pending frame requests of a FrameSource clock (kind 1). */
public final class CallbackRegistry {
    public final byte kind;
    private final Object lock = new Object();
    private final List<FrameRequest> requests = new ArrayList<>();

    public CallbackRegistry(byte kind) {
        this.kind = kind;
    }

    /** Adds request, asks source for a frame if none was pending; disposing the result withdraws it. */
    public DisposableHandle register(FrameRequest request, FrameSource source) {
        boolean first;
        synchronized (lock) {
            first = requests.isEmpty();
            requests.add(request);
        }
        if (first) {
            source.requestFrame(this);
        }
        return () -> {
            synchronized (lock) {
                requests.remove(request);
            }
        };
    }

}
