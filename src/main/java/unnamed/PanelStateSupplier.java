/*
 * Produces a new ModalSheetState from the stored flag and callbacks on each invocation, always
 * starting it at SheetValue.Hidden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PanelStateSupplier implements Function0 {
    public final boolean $clearCanceled;
    public final Function0 $initialValue;
    public final Function0 $targetValue;
    public final Function1 onDataChange;

    public PanelStateSupplier(boolean clearCanceled, Function0 initialValue, Function0 targetValue, Function1 onDataChange) {
        this.$clearCanceled = clearCanceled;
        this.$initialValue = initialValue;
        this.$targetValue = targetValue;
        this.onDataChange = onDataChange;
    }

    @Override
    public final Object invoke() {
        // A new state object is built on each call, so two invocations give two independent
        // states.
        return new ModalSheetState(this.$clearCanceled, this.$initialValue, this.$targetValue, SheetValue.Hidden, this.onDataChange);
    }
}
