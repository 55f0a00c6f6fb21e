package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for accompanist's rememberDrawablePainter drawn by Image: an Android Drawable in a
 * 24 dp square, stretched to the square's bounds.
 */
public final class DrawableImages {
    private DrawableImages() {
    }

    public static void draw(Drawable drawable, Composer composer, int changed) {
        Function1 onDraw = scope -> {
            ContentDrawScope drawScope = (ContentDrawScope) scope;
            long size = drawScope.getSize();
            drawable.setBounds(0, 0, Math.round(Size.getWidth(size)), Math.round(Size.getHeight(size)));
            drawable.draw(drawScope.getDrawContext().canvas);
            return Unit.INSTANCE;
        };
        Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), onDraw, composer, 0);
    }
}
