package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose UI's Brush: sets an Android Paint up for an area of the given Size. */
public abstract class Brush {
    public abstract void applyTo(long size, Paint paint, float alpha);

    /** Brush.verticalGradient(vararg colorStops): Pair(stop, Color) from top to bottom. */
    public static Brush verticalGradient(kotlin.Pair... colorStops) {
        return new LinearGradientBrush(colorStops);
    }
}
