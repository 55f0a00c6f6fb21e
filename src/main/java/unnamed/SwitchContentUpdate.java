/*
 * Holds every argument of one SwitchComposables.SwitchContent call so the composition can invoke
 * it again when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SwitchComposables.SwitchContent: runs it again with the same arguments, the caller's original changed and default bits. */
public final class SwitchContentUpdate implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final SwitchTrackSize properties;
    public final AnimationSpecFactory shape;
    public final long containerColor;
    public final float tonalElevation;
    public final ComposableWrapper content;
    /**
     * These are the caller's changed flags as first passed; invoke sets bit 0 on them.
     */
    public final int changed;
    /**
     * This is the bitmask of parameters the caller left to default. It is passed back unchanged so
     * the rerun defaults the same ones.
     */
    public final int defaults;

    public SwitchContentUpdate(boolean expanded, Function0 onDismissRequest, Modifier modifier, ScrollState scrollState, SwitchTrackSize properties,
            AnimationSpecFactory shape, long containerColor, float tonalElevation, ComposableWrapper content, int changed, int defaults) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument, the composer's own changed value, is ignored in favour of the stored
     * bits.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the rerun execute instead of skipping, and the flags then pass
        // through RecomposeScopeImplKt.updateChangedFlags before SwitchContent receives them.
        SwitchComposables.SwitchContent(expanded, onDismissRequest, modifier, scrollState, properties, shape, containerColor, tonalElevation, content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
