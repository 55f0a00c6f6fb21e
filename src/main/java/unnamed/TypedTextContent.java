/*
 * Composes the string it is given as a Text in colors.textPrimary at TextSizes.BODY, and skips
 * that work when the composer reports the string unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of the preview's typed text: the text as PreviewSection shows the said one. */
public final class TypedTextContent implements Function4 {
    public final ThemeColors colors;

    public TypedTextContent(ThemeColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object text, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        String typed = (String) text;
        // Bits 0x70 hold the text argument's change state; when they are zero the state is
        // unknown, so the composer is asked: 32 means changed, 16 means same.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(typed) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x31) != 0x10, changed & 1)) {
            TextComposables.Text(typed, null, colors.textPrimary, TextSizes.BODY, null, null, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, false,
                    composer, changed >> 3 & 0xe, 6, 261106);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
