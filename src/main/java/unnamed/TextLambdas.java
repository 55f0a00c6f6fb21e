/*
 * Saves the style and changed bits of one splitStyleIcon call and, when invoked with a composer,
 * calls it again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of KeyboardSettings.splitStyleIcon (kind 2): runs it again with the caller's arguments. */
public final class TextLambdas implements Function2 {
    public final String style;
    public final int changed;
    public final byte kind;

    public TextLambdas(String style, int changed, byte kind) {
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; changed gets bit 0 set before updateChangedFlags.
        KeyboardSettings.splitStyleIcon(this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
