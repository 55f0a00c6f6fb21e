package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's content under the header's locals (kind 0): the colour scheme for the material
 * pieces, then the main screen (ContentLambda4 kind 4) opened on the page title names, with the
 * pending link of onAction as its arguments.
 */
public final class HeaderContent implements Function2 {
    public final SchemeColors colors;
    public final String title;
    public final MutableState onAction;
    public final ThemeColors palette;
    public final byte kind;

    public HeaderContent(SchemeColors colors, String title, MutableState onAction, ThemeColors palette, byte kind) {
        this.colors = colors;
        this.title = title;
        this.onAction = onAction;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CompositionLocalKt.CompositionLocalProvider(SchemeDefaults.LocalScheme.provides(colors),
                    ComposableWrapper.composableLambda(composer, -1822713445, true, new ContentLambda4(title, onAction.getValue(), palette, (byte) 4)),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
