package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The items of the chat's message list (ComposeSectionRenderer kind 0), a list laid out from the
 * bottom: the notice, trimmed, when there is one, then the message rows newest first, so that the
 * oldest is at the top (ChartItemContent variant 2 numbers the rows oldest first).
 */
public final class Trimmed implements Function1 {
    public final String notice;
    public final List items;
    public final ColorScheme colors;
    public final float width;
    public final Function1 onSelect;

    public Trimmed(String notice, List items, ColorScheme colors, float width, Function1 onSelect) {
        this.notice = notice;
        this.items = items;
        this.colors = colors;
        this.width = width;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        String trimmed = notice != null ? notice.trim() : "";
        if (!trimmed.isEmpty()) {
            scope.addItems(1, index -> "notice", null, (Function4) (itemScope, index, composer, changed) -> {
                TextComposables.Text(trimmed, Paddings.paddingSymmetric(SizeModifiers.FILL_WIDTH, 12.0F, 6.0F), colors.secondaryText, TextSizes.CAPTION,
                        null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, false, (androidx.compose.runtime.Composer) composer, 0, 0,
                        0x3FFFE & ~((1 << 1) | (1 << 2) | (1 << 3) | (1 << 9)));
                return Unit.INSTANCE;
            });
        }
        ChartItemContent rows = new ChartItemContent(items, items, width, onSelect);
        int count = items.size();
        scope.addItems(count, index -> count - 1 - (Integer) index, null,
                (Function4) (itemScope, index, composer, changed) -> rows.invoke(itemScope, count - 1 - (Integer) index, composer, changed));
        return Unit.INSTANCE;
    }
}
