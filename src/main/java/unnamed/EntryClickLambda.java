package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on an entry of a menu, by kind: 14 a screen of the tap board (ScreenContent kind 7), handed to onSelect as the menu closes. */
public final class EntryClickLambda implements Function0 {
    public final Function1 onSelect;
    public final Object entry;
    public final MutableState menu;
    public final byte kind;

    public EntryClickLambda(Function1 onSelect, Object entry, MutableState menu, byte kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("EntryClickLambda kind " + kind);
        }
        menu.setValue(Boolean.FALSE);
        onSelect.invoke(entry);
        return Unit.INSTANCE;
    }
}
