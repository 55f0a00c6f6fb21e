package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The clipboard screen's launched effect, run again whenever the panel's key changes: the mark of
 * the last copied clip is cleared, so a newly shown panel starts without one. It never suspends.
 */
public final class ClipboardEffect implements Function2 {
    public final MutableState lastCopied;
    public final Continuation continuation;
    public final byte kind;

    public ClipboardEffect(MutableState lastCopied, Continuation continuation, byte kind) {
        this.lastCopied = lastCopied;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        lastCopied.setValue(null);
        return Unit.INSTANCE;
    }
}
