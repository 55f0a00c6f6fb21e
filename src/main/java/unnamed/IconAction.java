package unnamed;

import kotlin.jvm.functions.Function0;

/** An entry of a popup's menu: a VectorIcons name, its label, whether it is destructive, and what it does. */
public final class IconAction {
    public final String icon;
    public final String label;
    public final boolean destructive;
    public final Function0 action;

    public IconAction(String icon, String label, boolean destructive, Function0 action) {
        this.icon = icon;
        this.label = label;
        this.destructive = destructive;
        this.action = action;
    }
}
