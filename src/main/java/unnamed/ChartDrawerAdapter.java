/*
 * Bridges a two-argument composable lambda to ChatUiKt.messageGroup, forwarding the five captured
 * values and the supplied Composer and returning Unit; the Integer argument is only cast and
 * null-checked, never read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ChartDrawerAdapter implements Function2 {
    public final AttachmentItem group;
    public final boolean outgoing;
    public final boolean selected;
    public final float spacing;
    public final Function1 onClick;

    /**
     * changed is not stored. e always passes RecomposeScopeImplKt.updateChangedFlags(1) instead of the caller's flags.
     */
    public ChartDrawerAdapter(AttachmentItem group, boolean outgoing, boolean selected, float spacing, Function1 onClick, int changed) {
        this.group = group;
        this.outgoing = outgoing;
        this.selected = selected;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer, or a changedArg that is not an Integer, makes the
        // casts throw ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out in constructor order, with the Composer before the flags.
        ChatUiKt.messageGroup(this.group, this.outgoing, this.selected, this.spacing, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
