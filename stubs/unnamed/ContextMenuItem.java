package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's TextContextMenuItem: its key, its label, the theme attribute of its
 * icon (0 for none) and what a click does (given the menu's session).
 */
public final class ContextMenuItem implements MenuElement {
    public final Object key;
    public final String label;
    public final int iconRes;
    public final Function1 onClick;

    public ContextMenuItem(Object key, String label, int iconRes, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
