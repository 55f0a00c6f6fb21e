/*
 * Holds every argument of a PlacementContent.render call so that the same call can be made again
 * on demand. The render takes three composable blocks, layout options, a shape style and five long
 * values.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
/** Runs the content again with the captured arguments. */
public final class PlacementInvoker implements Function2 {
    public final ComposableBlock firstBlock;
    public final LayoutOptions options;
    public final ComposableBlock secondBlock;
    public final ComposableBlock thirdBlock;
    public final ShapeStyle style;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;

    public PlacementInvoker(ComposableBlock firstBlock, LayoutOptions options, ComposableBlock secondBlock,
            ComposableBlock thirdBlock, ShapeStyle style, long firstValue, long secondValue, long thirdValue,
            long fourthValue, long fifthValue, int changed) {
        this.firstBlock = firstBlock;
        this.options = options;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.style = style;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // The first argument must be a Composer, or the cast throws.
        Composer composeScope = (Composer) scope;
        // The flags passed to render come from ChangeFlags.of(7) on every call; the second invoke
        // argument is not read.
        int flags = ChangeFlags.of(7);
        PlacementContent.render(firstBlock, options, secondBlock, thirdBlock, style, firstValue, secondValue,
                thirdValue, fourthValue, fifthValue, composeScope, flags);
        // Returns Unit because the function exists only for its effect on the composer.
        return Unit.INSTANCE;
    }
}
