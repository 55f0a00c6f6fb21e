package unnamed;

import android.os.SystemClock;

/** The keyboard's animation clock (uptime milliseconds, as the view's frames) and its springs and tweens. */
public final class Animations {
    private Animations() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }

    public static Dp2 spring(float duration, float bounce) {
        return new Dp2(duration, bounce);
    }

    /** A straight ease over duration seconds. */
    public static Dp2 tween(float duration) {
        return new Dp2(duration, -1.0f);
    }
}
