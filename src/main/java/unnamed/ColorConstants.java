package unnamed;

/**
 * The fills that TextStyleApplier draws under its overlay colour: a, added over what lies under
 * (BlendMode Plus), for an emphasized surface without a fill colour; c for one that is neither;
 * b for a fill colour not emphasized, and b(color) for an emphasized fill colour. The first commit
 * holds none of their values: these are plain placeholders (white and black veils, the colour at
 * half its alpha).
 */
public final class ColorConstants {
    public static final long a = Color.copy(0.1F, Color.White);
    public static final long b = Color.copy(0.1F, Color.Black);
    public static final long c = Color.copy(0.05F, Color.White);

    private ColorConstants() {
    }

    public static long b(long color) {
        return Color.copy(Color.getAlpha(color) * 0.5F, color);
    }
}
