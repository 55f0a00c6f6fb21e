package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's SelectionContainer: composes its content in place; the text in it is not made selectable. */
public final class SelectionContainers {
    private SelectionContainers() {
    }

    public static void SelectionContainer(Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1534791307);
        content.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
