package unnamed;

/** Stand-in for Compose material3's ColorDarkTokens: the baseline dark scheme's colours. */
public final class DarkTokens {
    public static final long primary = Color.of(0xFFD0BCFFL);
    public static final long onPrimary = Color.of(0xFF381E72L);
    public static final long primaryContainer = Color.of(0xFF4F378BL);
    public static final long onPrimaryContainer = Color.of(0xFFEADDFFL);
    public static final long inversePrimary = Color.of(0xFF6750A4L);
    public static final long secondary = Color.of(0xFFCCC2DCL);
    public static final long onSecondary = Color.of(0xFF332D41L);
    public static final long secondaryContainer = Color.of(0xFF4A4458L);
    public static final long onSecondaryContainer = Color.of(0xFFE8DEF8L);
    public static final long tertiary = Color.of(0xFFEFB8C8L);
    public static final long onTertiary = Color.of(0xFF492532L);
    public static final long tertiaryContainer = Color.of(0xFF633B48L);
    public static final long onTertiaryContainer = Color.of(0xFFFFD8E4L);
    public static final long background = Color.of(0xFF141218L);
    public static final long onBackground = Color.of(0xFFE6E0E9L);
    public static final long surface = Color.of(0xFF141218L);
    public static final long onSurface = Color.of(0xFFE6E0E9L);
    public static final long surfaceVariant = Color.of(0xFF49454FL);
    public static final long onSurfaceVariant = Color.of(0xFFCAC4D0L);
    public static final long surfaceTint = Color.of(0xFFD0BCFFL);
    public static final long inverseSurface = Color.of(0xFFE6E0E9L);
    public static final long inverseOnSurface = Color.of(0xFF322F35L);
    public static final long error = Color.of(0xFFF2B8B5L);
    public static final long onError = Color.of(0xFF601410L);
    public static final long errorContainer = Color.of(0xFF8C1D18L);
    public static final long onErrorContainer = Color.of(0xFFF9DEDCL);
    public static final long outline = Color.of(0xFF938F99L);
    public static final long outlineVariant = Color.of(0xFF49454FL);
    public static final long scrim = Color.of(0xFF000000L);
    public static final long surfaceBright = Color.of(0xFF3B383EL);
    public static final long surfaceContainer = Color.of(0xFF211F26L);
    public static final long surfaceContainerHigh = Color.of(0xFF2B2930L);
    public static final long surfaceContainerHighest = Color.of(0xFF36343BL);
    public static final long surfaceContainerLow = Color.of(0xFF1D1B20L);
    public static final long surfaceContainerLowest = Color.of(0xFF0F0D13L);
    public static final long surfaceDim = Color.of(0xFF141218L);
    public static final long primaryFixed = Color.of(0xFFEADDFFL);
    public static final long primaryFixedDim = Color.of(0xFFD0BCFFL);
    public static final long onPrimaryFixed = Color.of(0xFF21005DL);
    public static final long onPrimaryFixedVariant = Color.of(0xFF4F378BL);
    public static final long secondaryFixed = Color.of(0xFFE8DEF8L);
    public static final long secondaryFixedDim = Color.of(0xFFCCC2DCL);
    public static final long onSecondaryFixed = Color.of(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = Color.of(0xFF4A4458L);
    public static final long tertiaryFixed = Color.of(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = Color.of(0xFFEFB8C8L);
    public static final long onTertiaryFixed = Color.of(0xFF31111DL);
    public static final long onTertiaryFixedVariant = Color.of(0xFF633B48L);

    private DarkTokens() {
    }
}
