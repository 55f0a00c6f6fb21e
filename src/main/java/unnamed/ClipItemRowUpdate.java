/*
 * One restart class serves two composables and picks between them by kind; both take the same
 * clip, copied flag, cache and copy callback, so one set of fields fits either.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of a clip's row: kind 0 composes ClipboardScreen.ClipChip again, kind 1 ClipCard. */
public final class ClipItemRowUpdate implements Function2 {
    public final ClipRow clip;
    public final boolean copied;
    public final ClipboardCache cache;
    public final Function1 onCopy;
    public final int changed;
    /**
     * 0 selects ClipChip; any other value, not only 1, selects ClipCard.
     */
    public final byte kind;

    public ClipItemRowUpdate(ClipRow clip, boolean copied, ClipboardCache cache, Function1 onCopy, int changed, byte kind) {
        this.clip = clip;
        this.copied = copied;
        this.cache = cache;
        this.onCopy = onCopy;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The force argument is ignored; forcing comes from the changed bits instead.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        // Computed once before branching, with bit 0 set so the chosen composable runs rather than
        // skips.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ClipboardScreen.ClipChip(clip, copied, cache, onCopy, (Composer) composer, flags);
        } else {
            ClipboardScreen.ClipCard(clip, copied, cache, onCopy, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
