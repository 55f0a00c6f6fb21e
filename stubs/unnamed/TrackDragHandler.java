package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's DropdownMenuPositionProvider: the density, and the callback told the
 * anchor's and the menu's bounds once the menu is placed. The in-place Popup stand-in
 * (SwitchLayout) places the menu where it is called and asks no position of it.
 */
public final class TrackDragHandler {
    public final Density density;
    public final Function2 onPositionCalculated;

    public TrackDragHandler(Density density, Function2 onPositionCalculated) {
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }
}
