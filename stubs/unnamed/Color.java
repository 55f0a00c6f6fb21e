package unnamed;

/**
 * Stand-in for Compose UI's Color as the files pass it: a packed long holding the sRGB ARGB
 * int in its high 32 bits (the low bits, a color-space id, are 0 for sRGB); an instance is the
 * boxed value.
 */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }

    public static final long Black = fromArgb(0xFF000000);
    public static final long White = fromArgb(0xFFFFFFFF);
    public static final long Transparent = 0L;
    /** Color.Unspecified: the packed value Compose uses for "no colour". */
    public static final long Unspecified = 16L;

    public static long fromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(0xAARRGGBB) with the ARGB given as a long literal. */
    public static long of(long argb) {
        return fromArgb((int) argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether two packed colours are the same colour. */
    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static boolean isSpecified(long color) {
        return color != Unspecified;
    }

    public static float getAlpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** The same colour with its alpha replaced. */
    public static long copy(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    /** Relative luminance (sRGB, linearised), 0 for black to 1 for white. */
    public static float luminance(long color) {
        int argb = toArgb(color);
        return (float) (0.2126 * linear((argb >> 16) & 0xFF) + 0.7152 * linear((argb >> 8) & 0xFF)
                + 0.0722 * linear(argb & 0xFF));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The colour a fraction of the way from start to stop, channel by channel. */
    public static long lerp(long start, long stop, float fraction) {
        int a = toArgb(start);
        int b = toArgb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            out |= Math.round(from + (to - from) * fraction) << shift;
        }
        return fromArgb(out);
    }

    public static String toString(long color) {
        return color == Unspecified ? "Color.Unspecified" : String.format("Color(#%08X)", toArgb(color));
    }
}
