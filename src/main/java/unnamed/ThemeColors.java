/*
 * Bundles twenty packed colour values into one immutable theme object, with a light and a dark
 * preset built once as static constants. Screens pick one up and read its fields; isDark tells the
 * two apart by the background's luminance alone.
 */
package unnamed;

/**
 * The app's theme colours, read through ThemeLocal.currentTheme and handed down to the screens,
 * lists and charts. LIGHT is the composition local's default; DARK is the same set for a dark
 * window. The values are plain readable light and dark colours: no file of the app gives them.
 */
public final class ThemeColors {
    /**
     * Arguments are positional and all long, so a swapped pair still compiles; here accentColor,
     * activeColor, buttonTint, selectedFill and fillColor share one value, destructiveColor and
     * selectedText share another, and textSecondary matches labelColor, so changing the accent
     * means editing five places.
     */
    public static final ThemeColors LIGHT = new ThemeColors(
        Color.of(0xFFF2F2F7L), Color.of(0xFFFFFFFFL), Color.of(0xFF000000L), Color.of(0xFF6C6C70L),
        Color.of(0xFF8E8E93L), Color.of(0xFF007AFFL), Color.of(0xFF007AFFL), Color.of(0xFF3C3C43L),
        Color.of(0xFF007AFFL), Color.of(0xFFD1D1D6L), Color.of(0xFFE5E5EAL), Color.of(0xFFFF3B30L),
        Color.of(0xFF007AFFL), Color.of(0xFFFF3B30L), Color.of(0xFFFFFFFFL), Color.of(0xFFE9E9EBL),
        Color.of(0xFF007AFFL), Color.of(0xFF6C6C70L), Color.of(0xFFC7C7CCL), Color.of(0xFFEBEBF0L));
    /**
     * Same slot order and the same sharing of values as LIGHT; mutedColor and onSelected keep
     * identical values in both presets.
     */
    public static final ThemeColors DARK = new ThemeColors(
        Color.of(0xFF000000L), Color.of(0xFF1C1C1EL), Color.of(0xFFFFFFFFL), Color.of(0xFFAEAEB2L),
        Color.of(0xFF8E8E93L), Color.of(0xFF0A84FFL), Color.of(0xFF0A84FFL), Color.of(0xFFEBEBF5L),
        Color.of(0xFF0A84FFL), Color.of(0xFF3A3A3CL), Color.of(0xFF38383AL), Color.of(0xFFFF453AL),
        Color.of(0xFF0A84FFL), Color.of(0xFFFF453AL), Color.of(0xFFFFFFFFL), Color.of(0xFF39393DL),
        Color.of(0xFF0A84FFL), Color.of(0xFFAEAEB2L), Color.of(0xFF48484AL), Color.of(0xFF2C2C2EL));

    /**
     * Each field holds the long produced by Color.of, not a platform int colour.
     */
    public final long backgroundColor;
    public final long surface;
    public final long textPrimary;
    public final long textSecondary;
    public final long mutedColor;
    public final long accentColor;
    public final long activeColor;
    public final long tint;
    public final long buttonTint;
    public final long borderColor;
    public final long dividerColor;
    public final long destructiveColor;
    public final long selectedFill;
    public final long selectedText;
    public final long onSelected;
    public final long switchTrackOff;
    public final long fillColor;
    public final long labelColor;
    public final long shadowColor;
    public final long emptyColor;

    /**
     * Parameters are assigned in the order declared, which is the order the presets list their
     * values in.
     */
    public ThemeColors(long backgroundColor, long surface, long textPrimary, long textSecondary, long mutedColor,
            long accentColor, long activeColor, long tint, long buttonTint, long borderColor, long dividerColor,
            long destructiveColor, long selectedFill, long selectedText, long onSelected, long switchTrackOff,
            long fillColor, long labelColor, long shadowColor, long emptyColor) {
        this.backgroundColor = backgroundColor;
        this.surface = surface;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.mutedColor = mutedColor;
        this.accentColor = accentColor;
        this.activeColor = activeColor;
        this.tint = tint;
        this.buttonTint = buttonTint;
        this.borderColor = borderColor;
        this.dividerColor = dividerColor;
        this.destructiveColor = destructiveColor;
        this.selectedFill = selectedFill;
        this.selectedText = selectedText;
        this.onSelected = onSelected;
        this.switchTrackOff = switchTrackOff;
        this.fillColor = fillColor;
        this.labelColor = labelColor;
        this.shadowColor = shadowColor;
        this.emptyColor = emptyColor;
    }

    /** Whether the theme is a dark one: its background is darker than mid-grey. */
    public static boolean isDark(ThemeColors theme) {
        // Only backgroundColor is consulted, so a theme with a dark background but a light surface
        // still counts as dark; the cut is strict, so a luminance of exactly 0.5 counts as light.
        return Color.luminance(theme.backgroundColor) < 0.5f;
    }
}
