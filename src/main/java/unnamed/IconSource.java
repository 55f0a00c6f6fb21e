/*
 * Draws the block's content first, then draws alpha masks over it so that kind 1 fades to
 * transparent at both edges. Any other kind throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A drawWithContent block, by kind. Kind 1, the chat's message list: the content, faded out over
 * its top and bottom 14 dp (drawn in an offscreen layer, which it cuts into).
 */
public final class IconSource implements Function1 {
    public final byte kind;

    public IconSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 1: {
                ContentDrawScope scope = (ContentDrawScope) scopeArg;
                // The content must be drawn first, because DST_IN only scales pixels already on
                // the canvas.
                scope.drawContent();
                Canvas canvas = scope.getDrawContext().canvas;
                float width = Size.getWidth(scope.getSize());
                float height = Size.getHeight(scope.getSize());
                // Each band is 14 dp, capped at half the height. At density 2 that is 28 px, but a
                // 40 px tall view gets 20 px bands that meet in the middle.
                float fade = Math.min(scope.getDensity() * 14.0F, height / 2.0F);
                Paint paint = new Paint();
                // DST_IN keeps the content at the paint's alpha, so a gradient's transparent end
                // erases it and its opaque end leaves it whole.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                paint.setShader(new LinearGradient(0f, 0f, 0f, fade, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
                canvas.drawRect(0f, 0f, width, fade, paint);
                paint.setShader(new LinearGradient(0f, height - fade, 0f, height, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
                canvas.drawRect(0f, height - fade, width, height, paint);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("IconSource kind " + kind);
        }
    }
}
