package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for foundation's TextContextMenuBuilderScope: collects a text context menu's entries.
 * refresh ends a group with a separator; a separator never starts the menu or follows another.
 */
public final class MenuSession {
    public final List menu = new ArrayList();

    public void refresh() {
        if (!this.menu.isEmpty() && !(this.menu.get(this.menu.size() - 1) instanceof DividerItem)) {
            this.menu.add(DividerItem.INSTANCE);
        }
    }
}
