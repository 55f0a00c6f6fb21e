package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument defaults of TypingStatsComposables: kind 0 ignores its argument; the bar
 * chart's defaults are 26, a tick value as text, 27, no bar dimmed, and 28, no caption over a bar.
 */
public final class LambdaHolder implements Function1<Object, Object> {
    public final byte kind;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 26:
                return Formatters.formatDecimal(((Number) value).doubleValue());
            case 27:
                return Boolean.FALSE;
            case 28:
                return null;
            default:
                throw new IllegalStateException("LambdaHolder kind " + kind);
        }
    }
}
