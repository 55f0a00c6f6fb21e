/*
 * Holds window bounds plus display density. The bounds are kept as a Bounds value, and each
 * getBounds call builds a new android.graphics.Rect from them. Changing a returned Rect therefore
 * leaves this object untouched. Equality and hashing use both fields.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {

    public final Bounds bounds;
    public final float density;


    public WindowMetrics(Rect rect, float density) {
        Bounds bounds = new Bounds(rect);
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds bounds = this.bounds;
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class class1 = other != null ? other.getClass() : null;

            // The runtime class must be exactly WindowMetrics; null compares unequal.
            if (!WindowMetrics.class.equals(class1)) {
                return false;
            } else {
                WindowMetrics oo = (WindowMetrics) other;
                if (!Intrinsics.areEqual(this.bounds, oo.bounds)) {
                    return false;
                }
                return this.density == oo.density;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines bounds (times 31) with density, the same two fields that equals compares.
        return Float.hashCode(this.density) + this.bounds.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
