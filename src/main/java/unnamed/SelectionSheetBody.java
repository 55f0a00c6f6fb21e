package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The menu of ComposeWidgets.SelectionSheet: one row per option (key, label), the current one
 * marked with a check; choosing a row hands its key to onSelect and closes the menu.
 */
public final class SelectionSheetBody implements Function3 {
    public final List options;
    public final Function1 onSelect;
    public final ThemeColors colors;
    public final MutableState open;
    public final String current;

    public SelectionSheetBody(List options, Function1 onSelect, ThemeColors colors, MutableState open, String current) {
        this.options = options;
        this.onSelect = onSelect;
        this.colors = colors;
        this.open = open;
        this.current = current;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (Object option : options) {
                String key = (String) ((Pair) option).getFirst();
                String label = (String) ((Pair) option).getSecond();
                boolean selected = key.equals(current);
                ComposeWidgets.SelectableChip(label, selected ? "checkmark" : null, selected, true, () -> {
                    onSelect.invoke(key);
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
