package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of GifPickerUi.gifPanel: runs it again for the same panel state with the caller's original changed bits.
 */
public final class GifPanelRestart implements Function2 {
    public final PanelState state;
    public final int changed;


    public GifPanelRestart(PanelState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        GifPickerUi.gifPanel(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
