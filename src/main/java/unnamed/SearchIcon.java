package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The leading icon of a panel's search field, a magnifying glass in the secondary text colour (kind 0 for the
 * clipboard, 1 for GIFs).
 */
public final class SearchIcon implements Function2 {
    public final ColorScheme colors;
    public final byte kind;


    public SearchIcon(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextPainting.drawTextLabel("magnifyingglass", this.colors.secondaryText, ClipboardComposables.MEDIUM_ICON_SIZE, null, 0.0F, composer, 384, 24);
        return Unit.INSTANCE;
    }
}
