package unnamed;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat (AndroidX core is not served here):
 * light or dark icons on a window's status and navigation bars. SystemBarsController holds the
 * window; WindowStylerLegacy, WindowStylerApi30 and WindowFlagsController (API 35) set them.
 */
public abstract class WindowStyler {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    public final void setLightBars(boolean light) {
        setLightStatusBars(light);
        setLightNavigationBars(light);
    }
}
