package unnamed;

/**
 * Stand-in for material3's MenuTokens for list items: the colour role of the label and of each
 * icon, and of their disabled forms with the opacity those take.
 */
public final class MenuTokens {
    public static final TokenValues.Key TRACK_ACTIVE = TokenValues.Key.ON_SURFACE;
    public static final TokenValues.Key TRACK_INACTIVE = TokenValues.Key.ON_SURFACE_VARIANT;
    public static final TokenValues.Key THUMB_ACTIVE = TokenValues.Key.ON_SURFACE_VARIANT;
    public static final TokenValues.Key THUMB_ACTIVE_ALT = TokenValues.Key.ON_SURFACE;
    public static final float THUMB_DISABLED = 0.38F;
    public static final TokenValues.Key TICK = TokenValues.Key.ON_SURFACE;
    public static final float TICK_ALT = 0.38F;
    public static final TokenValues.Key LABEL = TokenValues.Key.ON_SURFACE;
    public static final float LABEL_ALT = 0.38F;

    private MenuTokens() {
    }
}
