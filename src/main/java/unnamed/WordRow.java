package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A menu row's text in the theme's text colour, picked by kind: 0 the label itself (an option of
 * ComposeSectionRenderer kind 6), 1 "Send in" the default SMS app's label (the transcript menu).
 */
public final class WordRow implements Function2 {
    public final String label;
    public final ThemeColors palette;
    public final byte kind;

    public WordRow(String label, ThemeColors palette, byte kind) {
        this.label = label;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        String text;
        switch (kind) {
            case 0:
                text = label;
                break;
            case 1:
                text = "Send in " + label;
                break;
            default:
                throw new IllegalArgumentException("unknown row kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.Text(text, null, palette.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, true, 1, 1, null, false,
                    composer, 0, 0, (1 << 7) | (1 << 10));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
