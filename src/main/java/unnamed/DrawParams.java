/*
 * Mutable bundle of the density, layout direction, canvas and packed size for a draw pass, with
 * value equality over all four. hashCode dereferences density, layoutDirection and canvas, so all
 * three must be set before hashing.
 */
package unnamed;


import android.graphics.Canvas;
import kotlin.jvm.internal.Intrinsics;
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DrawParams)) {
                return false;
            }
            DrawParams drawParams = (DrawParams) object;
            // layoutDirection is compared by reference, density and canvas through Intrinsics.areEqual, and size
            // through Size.equalsPacked.
            if (!Intrinsics.areEqual(density, drawParams.density) || layoutDirection != drawParams.layoutDirection || !Intrinsics.areEqual(canvas, drawParams.canvas) || !Size.equalsPacked(size, drawParams.size)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds density, layout direction and canvas in that order with multiplier 31, then adds
        // the hash of the packed size long.
        return Long.hashCode(size) + ((canvas.hashCode() + ((layoutDirection.hashCode() + (density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        Canvas canvas = this.canvas;
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        // size is a packed long, so Size.toString renders it rather than printing the raw number.
        String size = Size.toString(this.size);
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }
}
