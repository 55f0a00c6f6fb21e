package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The letter on the keys of a character preview picture (kind 0): an "A" at the size given, in
 * sp, in the theme's text colour.
 */
public final class IconContent implements Function3 {
    public final ThemeColors colors;
    public final byte kind;

    public IconContent(ThemeColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sizeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int size = (Integer) sizeArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(size) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 1)) {
            // Defaults 98018: only the colour and the size are given.
            TextComposables.Text("A", null, colors.textPrimary, TextUnits.sp(size), null, null, 0L, null, 0L, 0, false, 0, 0, null, false,
                    composer, 0, 0, 98018);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
