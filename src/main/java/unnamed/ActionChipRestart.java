package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ClipboardComposables.ActionChip (kind 1) or ActionChipLarge (kind 0): runs it again with the same colours and the caller's original changed bits.
 */
public final class ActionChipRestart implements Function2 {
    public final long fill;
    public final long icon;
    public final int changed;
    public final byte kind;


    public ActionChipRestart(long fill, long icon, int changed, byte kind) {
        this.fill = fill;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ClipboardComposables.ActionChipLarge(this.fill, this.icon, (Composer) composer, flags);
        } else {
            ClipboardComposables.ActionChip(this.fill, this.icon, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
