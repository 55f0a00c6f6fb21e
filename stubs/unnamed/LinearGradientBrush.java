/*
 * Turns the colour stops into a top-to-bottom Android LinearGradient shader, scaling each colour's
 * alpha by the given alpha.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.Pair;

/** Stand-in for Compose UI's LinearGradient brush made by Brush.verticalGradient(colorStops): top to bottom. */
public final class LinearGradientBrush extends Brush {
    public final float[] stops;
    public final long[] colors;

    public LinearGradientBrush(Pair[] colorStops) {
        stops = new float[colorStops.length];
        colors = new long[colorStops.length];
        for (int i = 0; i < colorStops.length; i++) {
            stops[i] = ((Float) colorStops[i].getFirst()).floatValue();
            colors[i] = ((Color) colorStops[i].getSecond()).value;
        }
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        int[] argb = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            argb[i] = Color.toArgb(alpha < 1f ? Color.copy(Color.getAlpha(colors[i]) * alpha, colors[i]) : colors[i]);
        }
        float height = Size.getHeight(size);
        paint.setColor(0xFF000000);
        paint.setShader(new LinearGradient(0f, 0f, 0f, height, argb, stops, Shader.TileMode.CLAMP));
    }
}
