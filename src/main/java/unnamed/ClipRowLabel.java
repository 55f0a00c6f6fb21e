package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a clip row's pressable tile: its one-line label (icon, title, count, pin) in the text colour at
 * the row's size, with the label's inline icons.
 */
public final class ClipRowLabel implements Function2 {
    public final ColorScheme colors;
    public final float box;
    public final AnnotatedText label;
    public final Map inlineContent;


    public ClipRowLabel(ColorScheme colors, float box, AnnotatedText label, Map inlineContent) {
        this.colors = colors;
        this.box = box;
        this.label = label;
        this.inlineContent = inlineContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.Text(this.label, null, this.colors.text, TextUnits.sp(this.box), null, null, 0L, null, 0L, 2, false, 1, 0,
                this.inlineContent, null, false, composer, 0, 0, 0x246E2);
        return Unit.INSTANCE;
    }
}
