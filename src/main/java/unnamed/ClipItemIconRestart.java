/*
 * Recomposes ClipboardComposables.ClipItemIcon after its scope is invalidated, replaying the key,
 * image flag and icon lambda captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart of ClipboardComposables.ClipItemIcon: runs it again with the same arguments and the caller's original changed bits.
 */
public final class ClipItemIconRestart implements Function2 {
    public final String key;
    public final boolean isImage;
    public final Function0 icon;
    /**
     * The changed bits as the caller first passed them, not those of the restart.
     */
    public final int changed;


    public ClipItemIconRestart(String key, boolean isImage, Function0 icon, int changed) {
        this.key = key;
        this.isImage = isImage;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
// changed | 1 sets the force bit so the icon runs rather than skips; the second argument is
// unused.
ClipboardComposables.ClipItemIcon(this.key, this.isImage, this.icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
