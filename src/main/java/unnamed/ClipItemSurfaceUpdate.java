/*
 * Recomposes ClipboardScreen.ClipMenu with the clip, copied flag, dismiss callback, cache and copy
 * callback captured at its first composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of ClipboardScreen.ClipMenu: composes it again with the same arguments. */
public final class ClipItemSurfaceUpdate implements Function2 {
    public final ClipRow clip;
    public final boolean copied;
    /**
     * Kept so the restarted menu still closes through the caller's own handler.
     */
    public final Function0 onDismiss;
    public final ClipboardCache cache;
    public final Function1 onCopy;
    /**
     * The original changed bits; the restart adds the force bit rather than passing them on
     * unchanged.
     */
    public final int changed;

    public ClipItemSurfaceUpdate(ClipRow clip, boolean copied, Function0 onDismiss, ClipboardCache cache, Function1 onCopy, int changed) {
        this.clip = clip;
        this.copied = copied;
        this.onDismiss = onDismiss;
        this.cache = cache;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 forces the menu to run; the force parameter of invoke is not read.
        ClipboardScreen.ClipMenu(clip, copied, onDismiss, cache, onCopy, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
