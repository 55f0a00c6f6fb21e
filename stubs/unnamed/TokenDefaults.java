package unnamed;

/** Stand-in for material3's MenuDefaults: the menu's tonal elevation (dp) and a menu item's content padding. */
public final class TokenDefaults {
    public static final float padding = 0.0F;
    public static final PaddingValues contentPadding = new PaddingValues(12.0F, 0.0F, 12.0F, 0.0F);

    private TokenDefaults() {
    }
}
