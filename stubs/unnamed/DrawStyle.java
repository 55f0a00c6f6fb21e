package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose UI's DrawStyle: Fill or a Stroke, applied to an Android Paint. */
public abstract class DrawStyle {
    public abstract void applyTo(Paint paint);
}
