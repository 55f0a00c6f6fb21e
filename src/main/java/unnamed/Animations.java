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

    /** An ease in and out over duration seconds. */
    public static Dp2 curve(float duration) {
        return new Dp2(duration, 0.0f, Dp2.EASE);
    }

    /** Holds the start for duration seconds, then jumps to the end. */
    public static Dp2 delay(float duration) {
        return new Dp2(duration, 0.0f, Dp2.HOLD);
    }
}
