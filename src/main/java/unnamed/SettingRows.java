package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The rows of a settings list (ComposeLambda kind 3). */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A setting's row, drawn as the other switch rows are: its title, a tap on it runs onClick,
     * and a switch showing whether it is on, which runs onToggle.
     */
    public static final void row(SettingEntry entry, Function0 onClick, Function0 onToggle, Composer composer, int changed) {
        Function1 toggle = on -> onToggle.invoke();
        Function2 trailing = (c, flagsArg) -> {
            Composer rowComposer = (Composer) c;
            if (rowComposer.shouldExecute(((Integer) flagsArg & 3) != 2, (Integer) flagsArg & 1)) {
                ComposeWidgets.ToggleSwitch(entry.on, 0L, toggle, rowComposer, 0, 2);
            } else {
                rowComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // Defaults 0x14: no value, the default title colour.
        ComposeWidgets.SettingRow(entry.title, null, null, onClick, null, ComposableWrapper.composableLambda(composer, -1436207315, true, trailing), composer,
                0, 0x14);
    }
}
