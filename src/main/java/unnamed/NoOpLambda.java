package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The default of an optional one-argument callback (kind 6: OptionPicker's onSelect): ignores its argument. */
public final class NoOpLambda implements Function1 {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
