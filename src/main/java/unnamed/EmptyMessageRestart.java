package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ClipboardComposables.EmptyMessage: runs it again for the same text with the caller's original changed bits.
 */
public final class EmptyMessageRestart implements Function2 {
    public final String text;
    public final int changed;


    public EmptyMessageRestart(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
ClipboardComposables.EmptyMessage(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
