package unnamed;

/**
 * One of the app's named colours: its light- and dark-theme values, and the lighter shade of each
 * that ColorPalettes.buildGradient pairs with it.
 */
public final class Palette {
    public final long light;
    public final long dark;
    public final long lightHighlight;
    public final long darkHighlight;

    public Palette(long light, long dark, long lightHighlight, long darkHighlight) {
        this.light = light;
        this.dark = dark;
        this.lightHighlight = lightHighlight;
        this.darkHighlight = darkHighlight;
    }

    /** The value for the given theme: the dark one on a dark background. */
    public long resolve(ThemeColors theme) {
        return ThemeColors.isDark(theme) ? dark : light;
    }
}
