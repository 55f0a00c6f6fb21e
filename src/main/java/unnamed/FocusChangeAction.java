package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * StatsScreenKt.TextInputField's focus callback (kind 1): tells onChange whether the field holds
 * the focus.
 */
public final class FocusChangeAction implements Function1 {
    public final Function1 onChange;
    public final byte kind;

    public FocusChangeAction(Function1 onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        onChange.invoke(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
