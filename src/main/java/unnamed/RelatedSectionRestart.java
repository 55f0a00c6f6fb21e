package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of SourceDialogs.RelatedSection: runs it again with the same kind and the caller's
 * original changed bits.
 */
public final class RelatedSectionRestart implements Function2 {
    public final SourceKind kind;
    public final int changed;

    public RelatedSectionRestart(SourceKind kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SourceDialogs.RelatedSection(this.kind, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
