package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A settings category's click: hands its OptionItem to onSelect (kind 0 a tile, 1 a list row). */
public final class OptionClickAction implements Function0 {
    public final Function1 onSelect;
    public final OptionItem option;
    public final byte kind;

    public OptionClickAction(Function1 onSelect, OptionItem option, byte kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }
}
