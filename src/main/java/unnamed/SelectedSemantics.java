package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block of a tab: marks it selected or not. */
public final class SelectedSemantics implements Function1 {
    public final boolean selected;

    public SelectedSemantics(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfiguration) receiver).properties.set(SemanticKeys.Selected, selected);
        return Unit.INSTANCE;
    }
}
