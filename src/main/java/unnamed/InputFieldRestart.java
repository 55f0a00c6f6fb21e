/*
 * Keeps every argument of one InputField call so that the Compose runtime can run that call again
 * when its scope is invalidated. invoke replays the call into the composer it is handed, and
 * ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.InputField: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class InputFieldRestart implements Function2 {
    public final String text;
    public final String placeholder;
    public final KeyboardOptions options;
    public final VisualTransformation transform;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public InputFieldRestart(String text, String placeholder, KeyboardOptions options, VisualTransformation transform, Function1 onValueChange, int changed, int defaults) {
        this.text = text;
        this.placeholder = placeholder;
        this.options = options;
        this.transform = transform;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of the changed bits is the force flag that composables pass to shouldExecute, so
        // setting it makes the replay run instead of skipping. updateChangedFlags reworks the
        // caller's stored per-parameter bits for a call that no longer comes from the caller.
        // defaults is passed on unchanged, so arguments the caller left out still take their
        // defaults.
        ComposeWidgets.InputField(this.text, this.placeholder, this.options, this.transform, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
