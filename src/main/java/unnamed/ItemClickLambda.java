package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A clip row's long press (ChartItemContent variants 0 and 1, kinds 1 and 3): opens the clip's
 * menu through showMenu with the row and the tile's bounds.
 */
public final class ItemClickLambda implements Function1 {
    public final Function2 showMenu;
    public final ClipRow row;
    public final byte kind;

    public ItemClickLambda(Function2 showMenu, ClipRow row, byte kind) {
        this.showMenu = showMenu;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bounds) {
        return showMenu.invoke(row, bounds);
    }
}
