package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that does nothing, the default until a listener is set (kind 16: DictationManager.onResult). */
public final class DefaultFunction implements Function1 {
    public final byte kind;

    public DefaultFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 16) throw new IllegalStateException("DefaultFunction kind " + kind);
        return Unit.INSTANCE;
    }
}
