package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A ring picker item's click: picks the item's key, unless the item is already the selected one. */
public final class RingClickAction implements Function0 {
    public final boolean selected;
    public final Function1 onClick;
    public final String key;

    public RingClickAction(boolean selected, Function1 onClick, String key) {
        this.selected = selected;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (!selected) {
            onClick.invoke(key);
        }
        return Unit.INSTANCE;
    }
}
