package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for the ResourcesCompat.FontCallback with which Compose UI's font loader waits for a
 * resource font: it holds the waiting continuation, which the posted success resumes.
 */
public final class FontLoadCallback {
    public final CancellableContinuation continuation;

    public FontLoadCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
