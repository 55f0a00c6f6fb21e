/*
 * Deferred native call. Each invoke encodes key to UTF-8 bytes and passes them, together with the
 * cache's nativeHandle and delay, to Native.clipsKeep. mode decides which argument slot receives
 * the bytes, the other slot gets null, and the result is always Unit.
 */
package unnamed;

import com.fenrerio.iikb.keyboard.Native;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClipsKeepTask implements Function0 {
    public final byte mode;
    public final ClipboardCache session;
    public final String key;
    /**
     * Forwarded unchanged to the native call on every invoke.
     */
    public final double delay;

    public ClipsKeepTask(ClipboardCache session, String key, double delay, byte mode) {
        this.mode = mode;
        this.session = session;
        this.key = key;
        this.delay = delay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        ClipboardCache session = this.session;
        // mode 0 passes the key as the second native argument, any other mode as the third
        switch (this.mode) {
            case 0:
                Native.clipsKeep(session.nativeHandle, StringsKt.encodeToByteArray(key), null, this.delay);
                return unit;
            default:
                Native.clipsKeep(session.nativeHandle, null, StringsKt.encodeToByteArray(key), this.delay);
                return unit;
        }
    }
}
