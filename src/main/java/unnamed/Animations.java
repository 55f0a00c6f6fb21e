package unnamed;

import android.os.SystemClock;

/** The keyboard's animation clock (uptime milliseconds, as the view's frames) and its springs. */
public final class Animations {
    private Animations() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }

    public static Dp2 spring(float duration, float bounce) {
        return new Dp2(duration, bounce);
    }
}
