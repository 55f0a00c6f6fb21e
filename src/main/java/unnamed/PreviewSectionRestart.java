package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of WritingStyleSettings.PreviewSection: runs it again with the same said and typed, the
 * caller's original changed bits.
 */
public final class PreviewSectionRestart implements Function2 {
    public final String said;
    public final String typed;
    public final int changed;

    public PreviewSectionRestart(String said, String typed, int changed) {
        this.said = said;
        this.typed = typed;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WritingStyleSettings.PreviewSection(this.said, this.typed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
