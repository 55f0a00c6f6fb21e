package unnamed;

/**
 * The fills that TextStyleApplier draws under its overlay colour: LIGHT_OVERLAY, added over what
 * lies under (BlendMode Plus), for an emphasized surface without a fill colour; FAINT_LIGHT_OVERLAY
 * for one that is neither; DARK_OVERLAY for a fill colour not emphasized, and halfAlpha(color) for
 * an emphasized fill colour. The first commit
 * holds none of their values: these are plain placeholders (white and black veils, the colour at
 * half its alpha).
 */
public final class ColorConstants {
    public static final long LIGHT_OVERLAY = Color.copy(0.1F, Color.White);
    public static final long DARK_OVERLAY = Color.copy(0.1F, Color.Black);
    public static final long FAINT_LIGHT_OVERLAY = Color.copy(0.05F, Color.White);

    private ColorConstants() {
    }

    public static long halfAlpha(long color) {
        return Color.copy(Color.getAlpha(color) * 0.5F, color);
    }
}
