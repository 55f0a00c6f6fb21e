package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.compose.runtime.Composer;

/**
 * Stand-in for foundation's Modifier.border(width, brush, shape), and for reading the status-bar
 * inset (WindowInsets.statusBars) where the screen frame does.
 */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, AnimationSpecFactory shape) {
        return modifier.then(new BorderElement(width, brush, shape));
    }

    /** The status bar's top inset over the composition's view, 0 before the view is attached to a window. */
    public static EdgeState rememberEdgeState(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LocalView);
        WindowInsets insets = view.getRootWindowInsets();
        return new EdgeState(insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top);
    }
}
