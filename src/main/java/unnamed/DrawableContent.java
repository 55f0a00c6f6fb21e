/*
 * Composable three-argument lambda that draws the stored Drawable through DrawableImages.draw, or
 * tells the composer to skip to the end of its group when it reports there is nothing to redo.
 * Both kind branches take the same path.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DrawableContent implements Function3 {
    public final byte kind;
    public final Drawable drawable;

    public DrawableContent(Drawable drawable,byte kind){
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;
        // Stays false, so the first argument is false only in the single case the existing comment
        // below describes.
        boolean whenUnchanged = false;
        switch (kind){
            case 0:{
                // The arguments must be a Color, a Composer and a Number; any other type fails
                // here with a ClassCastException.
                long color = ((Color) colorArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The second argument to O is false only when bit 16 of changedArg is set and bit 1 is
                // clear, so 16 gives false and 17 gives true. When O returns false, R runs instead
                // of drawing.
                if (composer.shouldExecute((changed & 17) != 16 ? true : whenUnchanged, changed & 1)) {
                    // 48 is passed on as the changed flags for the draw call.
                    DrawableImages.draw(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 lands here and behaves exactly like kind 0.
            default:{
                long color = ((Color) colorArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16 ? true : whenUnchanged, changed & 1)) {
                    DrawableImages.draw(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
