package unnamed;

import android.view.Choreographer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose UI's AndroidUiDispatcher.Main: the main-thread dispatcher with the
 * Choreographer frame clock, made on first use (from the main thread).
 */
public final class UiContexts {
    public static final Lazy<CoroutineContext> main = LazyKt.lazy(
            () -> Dispatchers.getMain().plus(new FrameClock(Choreographer.getInstance(), new UiDispatcher(Choreographer.getInstance()))));

    private UiContexts() {
    }
}
