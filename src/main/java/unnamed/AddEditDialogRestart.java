/*
 * Lets Compose rerun the add-or-edit dialog on its own when its state changes: the five captured
 * values go back unchanged, and the composer arrives as invoke's first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of SourceDialogs.AddEditDialog: runs it again with the same arguments and the caller's
 * original changed bits.
 */
public final class AddEditDialogRestart implements Function2 {
    public final SourceKind kind;
    public final LinkEntry existing;
    public final List list;
    public final Function0 onSave;
    public final int changed;

    public AddEditDialogRestart(SourceKind kind, LinkEntry existing, List list, Function0 onSave, int changed) {
        this.kind = kind;
        this.existing = existing;
        this.list = list;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The | 1 sets bit 0, Compose's force bit, so the rerun recomposes instead of skipping;
        // updateChangedFlags then adapts the stored bits for a restart.
        SourceDialogs.AddEditDialog(this.kind, this.existing, this.list, this.onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
