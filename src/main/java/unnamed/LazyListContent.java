/*
 * Lazy list builder that adds two runs of items to a ListScope. The first run has one item per
 * element of items, drawn by ListHeaderContent with the paddings, style and theme. The second run
 * has one chart row per entry whose kind is not link. For example, 3 items and 5 entries, 2 of
 * them links, give 3 + 3 = 6 list items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function1 {
    public final ArrayList items;
    public final List entries;
    public final float topPadding;
    public final float bottomPadding;
    public final Function2 style;
    public final InputHost theme;
    public final float width;

    public LazyListContent(ArrayList items, List entries, float topPadding, float bottomPadding, Function2 style, InputHost theme, float width) {
        this.items = items;
        this.entries = entries;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.style = style;
        this.theme = theme;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        scope.getClass();
        ArrayList items = this.items;
        int count = items.size();
        ListInvoker itemTypes = new ListInvoker(items, (byte) 1);
        ListHeaderContent headerContent = new ListHeaderContent(items, this.topPadding, this.bottomPadding, this.style, this.theme);
        // The count is read when invoke runs, and the same items list is handed to both the type
        // provider and the header content.
        scope.addItems(count, null, itemTypes, new ComposableWrapper(802480018, true, headerContent));
        // Entries of kind "link" are left out of the chart rows
        ArrayList nonLinks = new ArrayList<>();
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!Intrinsics.areEqual(((ClipRow) entry).kind, "link")) {
                nonLinks.add(entry);
            }
        }
        // Rows are built from a fresh filtered list, so later additions to or removals from
        // entries do not reach the rows added here.
        int rowCount = nonLinks.size();
        ListInvoker rowTypes = new ListInvoker(nonLinks, (byte) 2);
        ChartItemContent rowContent = new ChartItemContent(nonLinks, this.width, this.theme, this.style, (byte) 0);
        scope.addItems(rowCount, null, rowTypes, new ComposableWrapper(802480018, true, rowContent));
        return Unit.INSTANCE;
    }
}
