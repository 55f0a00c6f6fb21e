package unnamed;

import androidx.compose.runtime.CancellationHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's frame-end scheduler of an AndroidComposeView: runs a callback once
 * the current frame's recomposition has ended (bound to Recomposer.scheduleFrameEndCallback).
 */
public interface FrameEndHook {
    CancellationHandle schedule(Function0<Unit> callback);
}
