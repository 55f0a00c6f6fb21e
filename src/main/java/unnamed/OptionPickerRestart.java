/*
 * Keeps the arguments of one OptionPicker call so that invoke, given a Composer, makes that same
 * call again; invoke ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.OptionPicker: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class OptionPickerRestart implements Function2 {
    public final String title;
    public final String key;
    public final List options;
    public final String startLabel;
    public final String endLabel;
    public final Function1 onSelect;
    /**
     * The changed mask as the caller first passed it. invoke adjusts it before each repeated call.
     */
    public final int changed;
    public final int defaults;

    public OptionPickerRestart(String title, String key, List options, String startLabel, String endLabel, Function1 onSelect, int changed, int defaults) {
        this.title = title;
        this.key = key;
        this.options = options;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved mask before updateChangedFlags rewrites it, so the repeated
        // call carries the bit Compose uses to force recomposition. defaults is passed on
        // unchanged.
        ComposeWidgets.OptionPicker(this.title, this.key, this.options, this.startLabel, this.endLabel, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
