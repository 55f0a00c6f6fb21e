package unnamed;

import kotlin.jvm.functions.Function1;

/** The stats charts' axis label lambdas: kind 6 gives a tick's value as a percentage. */
public final class ChartLambdas implements Function1 {
    public final byte kind;

    public ChartLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                return Formatters.formatPercent(((Number) value).doubleValue());
            default:
                throw new IllegalStateException("ChartLambdas kind " + this.kind);
        }
    }
}
