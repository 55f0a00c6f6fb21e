/*
 * Holds every argument of one ScreenFrame call, so that its recompose scope can call the same
 * composable again. invoke takes the composer as its first argument, ignores the second, and
 * passes the stored values back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComposeWidgets.ScreenFrame: runs it again with the same arguments, the caller's original
 * changed bits.
 */
public final class ScreenFrameRestart implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final boolean scrolled;
    public final ComposableWrapper header;
    public final ComposableWrapper actions;
    public final ComposableWrapper content;
    /**
     * These are the changed bits the original ScreenFrame call received.
     */
    public final int changed;

    public ScreenFrameRestart(String title, Function0 onBack, boolean scrolled, ComposableWrapper header, ComposableWrapper actions, ComposableWrapper content, int changed) {
        this.title = title;
        this.onBack = onBack;
        this.scrolled = scrolled;
        this.header = header;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is set before the bits pass through updateChangedFlags, so that the rerun does not
        // skip.
        ComposeWidgets.ScreenFrame(this.title, this.onBack, this.scrolled, this.header, this.actions, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
