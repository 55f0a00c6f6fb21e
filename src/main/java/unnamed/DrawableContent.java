package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function3;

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
        v03 unit = v03.a;
        Drawable drawable = this.drawable;
        boolean z = false;
        switch (kind){
            case 0:{
                long color = ((Color2) obj).value;
                xp0 composer = (xp0) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument to O is false only when bit 16 of obj3 is set and bit 1 is
                // clear, so 16 gives false and 17 gives true. When O returns false, R runs instead
                // of drawing.
                if (composer.O(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    Gradients.drawer.draw(drawable, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            }
            default:{
                long color = ((Color2) obj).value;
                xp0 composer = (xp0) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.O(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    Gradients.drawer.draw(drawable, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
