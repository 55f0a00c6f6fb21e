/*
 * Keeps one ScrollScreen call's arguments in final fields, so that its recompose scope can repeat
 * it. invoke uses the composer it is given, ignores the second argument, and rebuilds the call
 * from the fields alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.ScrollScreen: runs it again with the same arguments, the caller's original
 * changed bits and defaults.
 */
public final class ScrollScreenRestart implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final ComposableWrapper header;
    public final ComposableWrapper actions;
    public final boolean fillContent;
    public final float spacing;
    public final float bottomPadding;
    public final ComposableWrapper content;
    public final int changed;
    /**
     * Each bit of this mask marks a parameter that was left to its default. Passing the mask back
     * unchanged makes the rerun fill the same parameters with defaults again.
     */
    public final int defaults;

    public ScrollScreenRestart(String title, Function0 onBack, ComposableWrapper header, ComposableWrapper actions, boolean fillContent, float spacing, float bottomPadding, ComposableWrapper content, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.header = header;
        this.actions = actions;
        this.fillContent = fillContent;
        this.spacing = spacing;
        this.bottomPadding = bottomPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only bit 1 is added to the original changed bits, which forces the rerun to execute. The
        // defaults mask is passed through as it was.
        ComposeWidgets.ScrollScreen(this.title, this.onBack, this.header, this.actions, this.fillContent, this.spacing, this.bottomPadding, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
