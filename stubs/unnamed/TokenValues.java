package unnamed;

/**
 * Stand-in for material3's ColorScheme where menus read it: the on-surface roles (the light
 * scheme's unless provided), and the menu item colours made from them, cached once made.
 */
public final class TokenValues {
    public static final TokenValues LIGHT = new TokenValues(Color.fromArgb(0xFF1D1B20), Color.fromArgb(0xFF49454F));

    public final long onSurface;
    public final long onSurfaceVariant;
    public SliderColors cachedColors;

    public TokenValues(long onSurface, long onSurfaceVariant) {
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }

    /** The colour roles a token names (material3's ColorSchemeKeyTokens). */
    public enum Key {
        ON_SURFACE,
        ON_SURFACE_VARIANT
    }
}
