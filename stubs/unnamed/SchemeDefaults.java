/*
 * Builds the light colour scheme from only primary, background and surface, each taking its
 * baseline value when its default-mask bit (0, 13 or 15) is set; unlike material3's
 * lightColorScheme, which accepts every colour role, all other roles are fixed here and other mask
 * bits are ignored.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in for Compose material3's lightColorScheme with primary, background and surface given;
 * the Kotlin default mask's bits 0, 13 and 15 leave them at the baseline light values.
 */
public final class SchemeDefaults {
    /** LocalColorScheme: the scheme the material pieces read, the baseline light one by default. */
    public static final ProvidableCompositionLocal LocalScheme = CompositionLocalKt.staticCompositionLocalOf(() -> lightScheme(0L, 0L, 0L, -1));

    private SchemeDefaults() {
    }

    public static SchemeColors lightScheme(long primary, long background, long surface, int mask) {
        return new SchemeColors(
                (mask & 1) != 0 ? Color.of(0xFF6750A4L) : primary,
                Color.of(0xFFFFFFFFL),
                Color.of(0xFFEADDFFL),
                Color.of(0xFF21005DL),
                Color.of(0xFFD0BCFFL),
                Color.of(0xFF625B71L),
                Color.of(0xFFFFFFFFL),
                Color.of(0xFFE8DEF8L),
                Color.of(0xFF1D192BL),
                Color.of(0xFF7D5260L),
                Color.of(0xFFFFFFFFL),
                Color.of(0xFFFFD8E4L),
                Color.of(0xFF31111DL),
                (mask & (1 << 13)) != 0 ? Color.of(0xFFFEF7FFL) : background,
                Color.of(0xFF1D1B20L),
                (mask & (1 << 15)) != 0 ? Color.of(0xFFFEF7FFL) : surface,
                Color.of(0xFF1D1B20L),
                Color.of(0xFFE7E0ECL),
                Color.of(0xFF49454FL),
                (mask & 1) != 0 ? Color.of(0xFF6750A4L) : primary,
                Color.of(0xFF322F35L),
                Color.of(0xFFF5EFF7L),
                Color.of(0xFFB3261EL),
                Color.of(0xFFFFFFFFL),
                Color.of(0xFFF9DEDCL),
                Color.of(0xFF410E0BL),
                Color.of(0xFF79747EL),
                Color.of(0xFFCAC4D0L),
                Color.of(0xFF000000L),
                Color.of(0xFFFEF7FFL),
                Color.of(0xFFF3EDF7L),
                Color.of(0xFFECE6F0L),
                Color.of(0xFFE6E0E9L),
                Color.of(0xFFF7F2FAL),
                Color.of(0xFFFFFFFFL),
                Color.of(0xFFDED8E1L),
                Color.of(0xFFEADDFFL),
                Color.of(0xFFD0BCFFL),
                Color.of(0xFF21005DL),
                Color.of(0xFF4F378BL),
                Color.of(0xFFE8DEF8L),
                Color.of(0xFFCCC2DCL),
                Color.of(0xFF1D192BL),
                Color.of(0xFF4A4458L),
                Color.of(0xFFFFD8E4L),
                Color.of(0xFFEFB8C8L),
                Color.of(0xFF31111DL),
                Color.of(0xFF633B48L));
    }
}
