/*
 * Keeps the seven arguments of a drawTextLabel call so the composable can be run again with a new
 * composer; the second invoke argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TextPainting.drawTextLabel with the arguments of its last call. */
public final class TextLabelRecompose implements Function2 {
    public final String text;
    public final long color;
    public final float size;
    public final Modifier modifier;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public TextLabelRecompose(String text, long color, float size, Modifier modifier, float strokeWidth, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed bits get bit 0 set before updateChangedFlags, while defaults is passed
        // through unchanged from the first call.
        TextPainting.drawTextLabel(text, color, size, modifier, strokeWidth, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
