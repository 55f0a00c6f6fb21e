/*
 * Adapts a DropdownMenus.content call into a two-argument composable lambda. The constructor
 * captures all eight values. invoke receives the Composer and a packed int of change flags. When
 * the composer says the group need not run, it skips to the group end; otherwise it forwards the
 * captured values with a fixed flag of 0x180. Both paths return Unit.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
public final class ContentComposable implements Function2 {

    public final Modifier state;
    public final MutableTransitionState hint;
    public final MutableState colors;
    public final ScrollState shape;
    public final AnimationSpecFactory borderStroke;
    public final long timeMs;
    public final float alpha;
    public final ComposableWrapper modifier;

    public ContentComposable(Modifier state, MutableTransitionState hint, MutableState colors, ScrollState shape, AnimationSpecFactory borderStroke, long timeMs, float alpha, ComposableWrapper modifier) {
        this.state = state;
        this.hint = hint;
        this.colors = colors;
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.timeMs = timeMs;
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int value = ((Number) o2).intValue();
        // The first argument is whether the low two bits differ from 2, and the second is the low
        // bit alone; for example, value 2 gives false and 0, while value 3 gives true and 1.
        if (!composer.shouldExecute((value & 3) != 2, value & 1)) {
            composer.skipToGroupEnd();
        } else {
            DropdownMenus.content(this.state, this.hint, this.colors, this.shape, this.borderStroke, this.timeMs, this.alpha, this.modifier, composer, 0x180);
        }

        return Unit.INSTANCE;
    }
}
