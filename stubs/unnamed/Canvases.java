package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's Canvas(modifier, onDraw), an empty layout that runs onDraw behind its
 * content, and Compose UI's drawWithContent.
 */
public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.spacer(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }

    /** Stand-in for Compose UI's drawBehind: onDraw, then the content. */
    static final class DrawBehindElement implements Modifier.Element, DrawModifier {
        final Function1 onDraw;

        DrawBehindElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(ContentDrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawBehindElement && ((DrawBehindElement) o).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    /** Modifier.drawWithContent(onDraw): onDraw gets the ContentDrawScope and draws the content itself (drawContent). */
    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawWithContentElement(onDraw));
    }

    static final class DrawWithContentElement implements Modifier.Element, DrawModifier {
        final Function1 onDraw;

        DrawWithContentElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(ContentDrawScope scope) {
            onDraw.invoke(scope);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawWithContentElement && ((DrawWithContentElement) o).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    /** Canvas.nativeCanvas: the stand-in draws on the Android canvas itself. */
    public static android.graphics.Canvas toNativeCanvas(android.graphics.Canvas canvas) {
        return canvas;
    }
}
