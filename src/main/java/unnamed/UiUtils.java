package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's and keyboard's shared composable pieces. */
public final class UiUtils {
    /** The "more" view's Stop Animation tile icon (ScreenContent kind 1): a white stop square. */
    public static final ComposableWrapper STOP_ICON = new ComposableWrapper(-1376526054, false, (Function2) (c, changed) -> {
        BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), Color.White, RoundedShapes.rounded(3.0F)), (Composer) c, 0);
        return Unit.INSTANCE;
    });

    private UiUtils() {
    }
}
