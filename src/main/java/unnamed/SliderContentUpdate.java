/*
 * Captures every argument of a SwitchComposables.listItem call so the Compose runtime can rerun
 * just that call when its scope is invalidated. The rerun passes the saved changed bits with the
 * force bit added, and the saved default bits as they were.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SwitchComposables.listItem: runs it again with the same arguments, the caller's original changed and default bits. */
public final class SliderContentUpdate implements Function2 {
    public final ComposableWrapper text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ComposableWrapper leadingIcon;
    public final ComposableWrapper trailingIcon;
    public final boolean enabled;
    public final SliderColors colors;
    public final PaddingValues contentPadding;
    /**
     * changed holds the caller's per-parameter change bits. defaults marks which optional
     * parameters took their default values, so the rerun picks the same defaults.
     */
    public final int changed;
    public final int defaults;

    public SliderContentUpdate(ComposableWrapper text, Function0 onClick, Modifier modifier, ComposableWrapper leadingIcon, ComposableWrapper trailingIcon,
            boolean enabled, SliderColors colors, PaddingValues contentPadding, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed is adjusted, with bit 1 marking the rerun as forced. The rest of the
        // arguments are exactly those of the first call.
        SwitchComposables.listItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
