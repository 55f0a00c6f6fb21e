package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an entry, by kind: 14 a screen of the tap board's menu (ScreenContent kind 7), handed to
 * onSelect as the menu closes; 0, the two-argument form, a settings row (ComposeLambda kind 3),
 * whose position becomes the selection.
 */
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

    public EntryClickLambda(int position, MutableState selection) {
        this(null, position, selection, (byte) 0);
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            menu.setValue(entry);
            return Unit.INSTANCE;
        }
        if (kind != 14) {
            throw new IllegalStateException("EntryClickLambda kind " + kind);
        }
        menu.setValue(Boolean.FALSE);
        onSelect.invoke(entry);
        return Unit.INSTANCE;
    }
}
