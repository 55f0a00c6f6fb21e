/*
 * Renders one menu row from seven arguments: title, icon name, a boxed Color, the selected flag,
 * the click action and the composer with its change bits. It builds three slot lambdas (the title
 * text, the leading symbol and the trailing checkmark) and passes them with a wrapped click to
 * SwitchComposables.listItem. The row shares state with the menu that shows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

/**
 * One row of the computer menu (ComputerListScreen): the symbol and the title in the row's colour,
 * a checkmark on the selected row. A tap runs the row's action and closes the menu (state false).
 */
public final class ListItemContent implements Function7 {
    public final MutableState state;
    public final ThemeColors style;

    public ListItemContent(MutableState state, ThemeColors style) {
        this.state = state;
        this.style = style;
    }

    @Override
    public final Object invoke(Object titleArg, Object iconArg, Object colorArg, Object selectedArg, Object onClickArg, Object composerArg,
            Object changedArg) {
        Composer composer = (Composer) composerArg;
        String title = (String) titleArg;
        String icon = (String) iconArg;
        // The colour arrives boxed as Color, and its packed long value is what both Text and
        // SymbolIcon take.
        long color = ((Color) colorArg).value;
        boolean selected = (Boolean) selectedArg;
        Function0 onClick = (Function0) onClickArg;
        MutableState menuOpen = this.state;
        ThemeColors palette = this.style;
        // The row's action runs before state is set to false, so if onClick throws, the menu stays
        // open.
        Function0 click = () -> {
            onClick.invoke();
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Each slot has its own ComposableWrapper key, so composition keeps the three slots apart.
        ComposableWrapper text = new ComposableWrapper(-1510876622, true, (Function2) (c, ch) -> {
            TextComposables.Text(title, null, color, TextSizes.BODY, null, null, 0L, null, 0L, 0, true, 1, 1, null, false,
                    (Composer) c, 0, 0, (1 << 7) | (1 << 10));
            return Unit.INSTANCE;
        });
        ComposableWrapper leading = new ComposableWrapper(-1510876621, true, (Function2) (c, ch) -> {
            ComposeWidgets.SymbolIcon(0, color, (Composer) c, icon);
            return Unit.INSTANCE;
        });
        ComposableWrapper trailing = new ComposableWrapper(-1510876620, true, (Function2) (c, ch) -> {
            // The trailing slot is passed for every row, but it draws the accent checkmark only
            // when selected is true.
            if (selected) {
                ComposeWidgets.SymbolIcon(0, palette.accentColor, (Composer) c, "checkmark");
            }
            return Unit.INSTANCE;
        });
        SwitchComposables.listItem(text, click, null, leading, trailing, false, null, null, composer, 0, 484);
        return Unit.INSTANCE;
    }
}
