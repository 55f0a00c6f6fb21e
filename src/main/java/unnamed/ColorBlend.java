/*
 * Static helpers for ARGB ints: replacing a colour's alpha, and mixing two colours channel by
 * channel.
 */
package unnamed;

import android.graphics.Color;

/** ARGB colour arithmetic for the keyboard's drawing. */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static int withAlpha(int color, int alpha) {
        // Alpha is clamped to 0..255 and the old alpha bits are dropped, so withAlpha(0x80FF0000,
        // 300) gives 0xFFFF0000.
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0xFFFFFF);
    }

    /** from at 0, to at 1, each channel mixed linearly. */
    public static int blend(int from, int to, float amount) {
        // Clamping stops amounts outside 0..1 from overshooting; halfway between 0 and 255, 127.5
        // rounds to 128.
        float t = Math.max(0.0f, Math.min(1.0f, amount));
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
