/*
 * Renders one text in the theme's primary colour at body size. It shows either a summary of a
 * tap-board screen or a stored message's text, and entry is cast according to kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text in the theme's colours, picked by kind: 7 a screen of the tap board in its menu (ScreenContent
 * kind 7), its title and taps; 11 a transcript's text (ScreenContent kind 9, selectable there).
 */
public final class StyledLabelLambda implements Function2 {
    public final Object entry;
    public final ThemeColors style;
    public final byte kind;

    public StyledLabelLambda(Object entry, ThemeColors style, byte kind) {
        this.entry = entry;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Other kinds fail at once, before the cast of entry could go wrong.
        if (kind != 7 && kind != 11) {
            throw new IllegalArgumentException("unknown label kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when changed & 3 equals 2, meaning not forced by bit 0: changed 2 skips,
        // while 3 or 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 7) {
                TapBoardScreen screen = (TapBoardScreen) entry;
                // The singular "tap" is used only when taps is exactly 1, so a screen with 0 taps
                // ends in "taps".
                TextComposables.Text(screen.title + " \u00b7 " + Formatters.formatCount(screen.taps) + (screen.taps == 1 ? " tap" : " taps"), null,
                        style.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 0, 253936);
            } else {
                // Only this branch pads the text, through the symmetric padding helper.
                TextComposables.Text(((MessageRecord) entry).text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 6.0F), style.textPrimary,
                        TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262128);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
