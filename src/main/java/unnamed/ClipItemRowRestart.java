/*
 * Recomposes ClipboardComposables.ClipItemRow from its saved arguments when its restart scope is
 * invalidated; the row, selection flag, modifier and both callbacks are held unchanged between
 * restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart of ClipboardComposables.ClipItemRow: runs it again with the same arguments and the caller's original changed bits.
 */
public final class ClipItemRowRestart implements Function2 {
    public final ClipRow row;
    public final boolean selected;
    /**
     * Reused as given, so the restarted row keeps the caller's layout modifier.
     */
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function0 action;
    public final int changed;


    public ClipItemRowRestart(ClipRow row, boolean selected, Modifier modifier, Function1 onClick, Function0 action, int changed) {
        this.row = row;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
// Bit 0 added through changed | 1 forces execution; updateChangedFlags adjusts the stored bits for
// the restart call.
ClipboardComposables.ClipItemRow(this.row, this.selected, this.modifier, this.onClick, this.action, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
