/*
 * Composable two-argument lambda that renders a load-more button through ChatUiKt.loadMoreButton.
 * It passes the width, height, radius and brush captured at construction together with the given
 * composer, so only the composer varies between calls.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
public final class ShaderDrawStep implements Function2 {

    public final float radius;
    public final float height;
    public final float width;
    public final Brush brush;

    public ShaderDrawStep(float width, float height, float radius, Brush brush, int changed) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, but its value is never read. The changed flags are
        // always derived from 1.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatUiKt.loadMoreButton(width, height, radius, brush, composer, changed);
        return Unit.INSTANCE;
    }
}
