package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** A length in dp to whole pixels at density (kind 4), for ItemMeasurePolicy's placement. */
public final class Divider implements Function1 {
    public final float density;
    public final byte kind;

    public Divider(float density, byte kind) {
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dp) {
        if (kind != 4) {
            throw new IllegalArgumentException("unknown divider kind " + kind);
        }
        return MathKt.roundToInt((Float) dp * density);
    }
}
