package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import com.fenrerio.iikb.keyboard.Native;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard preview's effect on its native engine (kind 3): when the preview leaves the
 * screen, the engine Core.preview made for it is destroyed.
 */
public final class CaptureCallback implements Function1 {
    public final long handle;
    public final byte kind;

    public CaptureCallback(long handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> Native.destroy(handle);
    }
}
