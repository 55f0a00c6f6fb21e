package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A panel tile's icon in the "more" view (ScreenContent kind 1): the tab's symbol (the keyboard's glyph) in white, sized to the tile width. */
public final class KindIcon implements Function2 {
    public final PanelTab tab;
    public final float width;

    public KindIcon(PanelTab tab, float width) {
        this.tab = tab;
        this.width = width;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextPainting.drawTextLabel(tab.symbol, Color.White, Math.min(26.0F, width * 0.4F), null, 0.0F, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
