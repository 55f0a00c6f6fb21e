package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * Undoes a registration made in a DisposableEffect when it leaves the composition, by kind: 3 the
 * privacy screen's counts (first is the ClipboardCache, second its listener, third the transcripts'
 * observation).
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposeHandle(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                ((ClipboardCache) this.first).listeners.remove((Function0) this.second);
                ((DisposableHandle) this.third).dispose();
                break;
            default:
                throw new IllegalStateException("unknown handle kind " + this.kind);
        }
    }
}
