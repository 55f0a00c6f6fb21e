package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the tail of an inlined Box, Row or Column call in Compose UI: the content lambda
 * run with its changed bits, then the layout node ended (or, for content in a replace group, the
 * group).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
