package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The missed-taps chart's bar lambdas over its letters (IndexedLabel): kind 23 tells whether a bar
 * is dimmed, being another letter than the selected key; kind 24 selects a bar's key, or clears the
 * selection for a null bar.
 */
public final class SelectLambda implements Function1 {
    public final Object first;
    public final List labels;
    public final byte kind;

    public SelectLambda(Object first, List labels, byte kind) {
        this.first = first;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bar) {
        switch (this.kind) {
            case 23: {
                Integer selected = (Integer) this.first;
                return selected != null && ((IndexedLabel) this.labels.get((Integer) bar)).index != selected;
            }
            case 24: {
                ((Function1) this.first).invoke(bar == null ? null : ((IndexedLabel) this.labels.get((Integer) bar)).index);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SelectLambda kind " + this.kind);
        }
    }
}
