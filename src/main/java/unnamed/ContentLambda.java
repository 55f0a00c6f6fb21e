/*
 * Holds every argument of ContentDrawer.drawContent plus its changed flags, so the call can be
 * replayed later with whatever Composer is passed in. It returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ContentLambda implements Function2 {
    public final StyleHolder $style;

    public final Modifier $modifier;

    public final float $bottomBarHeight;

    public final AnimationSpecFactory $brush;

    public final long $drawBorder;

    public final long $borderWidth;

    public final ComposableWrapper $elevation;

    /**
     * Set once in the constructor and never changed, so every replay sends drawContent the same
     * flag bits.
     */
    public final int changedFlags;

    public ContentLambda(StyleHolder $style, Modifier $modifier, float $bottomBarHeight, AnimationSpecFactory $brush, long $drawBorder, long $borderWidth, ComposableWrapper $elevation, int changedFlags) {

        this.$style = $style;

        this.$modifier = $modifier;

        this.$bottomBarHeight = $bottomBarHeight;

        this.$brush = $brush;

        this.$drawBorder = $drawBorder;

        this.$borderWidth = $borderWidth;

        this.$elevation = $elevation;

        this.changedFlags = changedFlags;

    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked for null; the flags come from changedFlags captured at creation, with
        // the low bit forced on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The arguments go to drawContent in the order they were captured. The Composer and the
        // recomputed flags are the only values that come from this call.
        ContentDrawer.drawContent(this.$style, this.$modifier, this.$bottomBarHeight, this.$brush, this.$drawBorder, this.$borderWidth, this.$elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
