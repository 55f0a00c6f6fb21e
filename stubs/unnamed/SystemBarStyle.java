package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX activity's SystemBarStyle.auto (AndroidX activity is not served here): the
 * scrims behind a system bar in light and dark mode, and the detector (Resources to Boolean) that
 * tells dark mode. Such a style follows the system: from API 29 the bar itself is transparent and
 * the system keeps the navigation bar readable.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
