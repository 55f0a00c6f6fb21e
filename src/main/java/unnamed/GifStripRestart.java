package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of GifPickerUi.gifStrip: runs it again for the same width with the caller's original changed bits.
 */
public final class GifStripRestart implements Function2 {
    public final float width;
    public final int changed;


    public GifStripRestart(float width, int changed) {
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        GifPickerUi.gifStrip(this.width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
