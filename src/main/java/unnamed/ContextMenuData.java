/*
 * Value holder for a list of context menu components, with a shared EMPTY instance built on
 * Kotlin's empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY = new ContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public ContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Each component is printed on its own line, preceded by a newline and a tab; a limit of
        // -1 means the list is never truncated.
        return Formatting.concat("TextContextMenuData(components=", CollectionsKt.joinToString(this.components, "\n\t", "\n\t", "", -1, "...", null), ")");
    }
}
