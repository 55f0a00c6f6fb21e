package unnamed;

import kotlin.jvm.functions.Function1;

public final class PanelStateSupplier implements ValueProvider {
    public final boolean $clearCanceled;
    public final ValueProvider $initialValue;
    public final ValueProvider $targetValue;
    public final Function1 onDataChange;

    public PanelStateSupplier(boolean clearCanceled, ValueProvider initialValue, ValueProvider targetValue, Function1 onDataChange) {
        this.$clearCanceled = clearCanceled;
        this.$initialValue = initialValue;
        this.$targetValue = targetValue;
        this.onDataChange = onDataChange;
    }

    @Override
    public final Object provide() {
        // Every call builds a new ModalSheetState, and it always starts at SheetValue.Hidden.
        return new ModalSheetState(this.$clearCanceled, this.$initialValue, this.$targetValue, SheetValue.Hidden, this.onDataChange);
    }
}
