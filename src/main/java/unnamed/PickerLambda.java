package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ComposeWidgets.DropdownSelector (kind 1) with the caller's original changed bits. */
public final class PickerLambda implements Function2 {
    public final String title;
    public final String key;
    public final List options;
    public final int changed;
    public final byte kind;

    public PickerLambda(String title, String key, List options, int changed, byte kind) {
        this.title = title;
        this.key = key;
        this.options = options;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeWidgets.DropdownSelector(this.title, this.key, this.options, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
