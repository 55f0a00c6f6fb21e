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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both kinds run the same code.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;
        boolean z = false;
        switch (kind){
            case 0:{
                long color = ((Color) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument to O is false only when bit 16 of obj3 is set and bit 1 is
                // clear, so 16 gives false and 17 gives true. When O returns false, R runs instead
                // of drawing.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    DrawableImages.draw(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:{
                long color = ((Color) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    DrawableImages.draw(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
