package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's AndroidUiDispatcher, its frame part: the frame callbacks that clocks add
 * to frameCallbacks under lock all run from one Choreographer callback, frameDispatchCallback, which
 * is posted once while frameScheduled stays true.
 */
public final class UiDispatcher {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameDispatchCallback = this::dispatchFrame;

    public UiDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    /** Runs the callbacks added before this frame; those they add wait for the next one. */
    private void dispatchFrame(long frameTimeNanos) {
        List<Choreographer.FrameCallback> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(frameCallbacks);
            frameCallbacks.clear();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback callback : toRun) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
