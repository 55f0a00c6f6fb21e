package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ItemMeasurePolicy's placement: the preview at (x, top) and the menu, when there is one, at (menuX, menuTop), in dp made pixels by toPx. */
public final class ItemPlacement implements Function1 {
    public final Placeable preview;
    public final Function1 toPx;
    public final float x;
    public final float top;
    public final Placeable menu;
    public final float menuX;
    public final float menuTop;

    public ItemPlacement(Placeable preview, Function1 toPx, float x, float top, Placeable menu, float menuX, float menuTop) {
        this.preview = preview;
        this.toPx = toPx;
        this.x = x;
        this.top = top;
        this.menu = menu;
        this.menuX = menuX;
        this.menuTop = menuTop;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        placement.place(preview, (Integer) toPx.invoke(x), (Integer) toPx.invoke(top));
        if (menu != null) {
            placement.place(menu, (Integer) toPx.invoke(menuX), (Integer) toPx.invoke(menuTop));
        }
        return Unit.INSTANCE;
    }
}
