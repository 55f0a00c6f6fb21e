package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ClipboardComposables.CenteredContent: runs it again with the same content and the caller's original changed bits.
 */
public final class CenteredContentRestart implements Function2 {
    public final ComposableWrapper content;
    public final int changed;


    public CenteredContentRestart(ComposableWrapper content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
ClipboardComposables.CenteredContent(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
