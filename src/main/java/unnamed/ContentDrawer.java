package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The app's surface-like container, whose restart block is the first commit's ContentLambda
 * (drawContent, which no line calls): the content in a box clipped to the shape over a fill of the
 * colour. Written from ContentLambda alone: it draws no shadow for the elevation and provides no
 * content colour (the Compose stand-in has no LocalContentColor), and the style is not read.
 */
public final class ContentDrawer {
    private ContentDrawer() {
    }

    public static void drawContent(StyleHolder style, Modifier modifier, float elevation, AnimationSpecFactory shape, long color, long contentColor,
            ComposableWrapper content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1440397562);
        LayoutKt.Layout(content, ModifierOps.clip(ModifierOps.background(modifier, color, shape), shape), BoxLayout.measurePolicy(Layouts.TOP_START, true),
                composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(style, modifier, elevation, shape, color, contentColor, content, changed));
        }
    }
}
