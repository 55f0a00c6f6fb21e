package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for animation's animateColorAsState: a State of the boxed Color that follows its
 * target, reached at once as the stand-in's animations are.
 */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animate(long target, String label, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(new Color(target), composer, 0);
    }
}
