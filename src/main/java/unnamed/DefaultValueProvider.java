package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default of a callback or a composition local, until one is set or provided. Kind 4 is
 * DictationManager.onStateChanged, which does nothing until the service listens.
 */
public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 4) throw new IllegalStateException("DefaultValueProvider kind " + kind);
        return Unit.INSTANCE;
    }
}
