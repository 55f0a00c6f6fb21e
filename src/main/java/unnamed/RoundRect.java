/*
 * An immutable rounded rectangle: four float edges plus four corner radii, each corner packed into
 * a long. Equality compares the edges with Float.compare and the corners through
 * CornerRadii.equal. When all four corners match, toString prints them once instead of one by one.
 */
package unnamed;

public final class RoundRect {
    static {
        CornerRadii.roundRect(0f, 0f, 0f, 0f, 0L);
    }

    public final float left, top, right, bottom;
    /**
     * Each corner holds float bits for the x radius in its upper 32 bits and for the y radius in
     * its lower 32 bits, as toString unpacks them.
     */
    public final long topLeft, topRight, bottomRight, bottomLeft;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoundRect)) return false;
        RoundRect o = (RoundRect) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(left, o.left) == 0
                && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0
                && Float.compare(bottom, o.bottom) == 0
                && CornerRadii.equal(topLeft, o.topLeft)
                && CornerRadii.equal(topRight, o.topRight)
                && CornerRadii.equal(bottomRight, o.bottomRight)
                && CornerRadii.equal(bottomLeft, o.bottomLeft);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same eight fields that equals compares.
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        result = 31 * result + Float.hashCode(bottom);
        result = 31 * result + Long.hashCode(topLeft);
        result = 31 * result + Long.hashCode(topRight);
        result = 31 * result + Long.hashCode(bottomRight);
        result = 31 * result + Long.hashCode(bottomLeft);
        return result;
    }

    @Override
    public String toString() {
        String rect = GeometryUtils.toStringAsFixed(left) + ", " + GeometryUtils.toStringAsFixed(top)
                + ", " + GeometryUtils.toStringAsFixed(right) + ", " + GeometryUtils.toStringAsFixed(bottom);
        // Identical corners collapse into one entry. For example, four corners of x=4, y=4 print a
        // single radius, while x=4, y=2 prints x and y separately.
        if (CornerRadii.equal(topLeft, topRight)
                && CornerRadii.equal(topRight, bottomRight)
                && CornerRadii.equal(bottomRight, bottomLeft)) {
            float rx = Float.intBitsToFloat((int) (topLeft >> 32));
            float ry = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
            if (rx == ry) {
                return "RoundRect(rect=" + rect + ", radius=" + GeometryUtils.toStringAsFixed(rx) + ")";
            }
            return "RoundRect(rect=" + rect + ", x=" + GeometryUtils.toStringAsFixed(rx) + ", y=" + GeometryUtils.toStringAsFixed(ry) + ")";
        }
        // Corners that differ fall back to describing each one separately.
        return "RoundRect(rect=" + rect
                + ", topLeft=" + CornerRadii.describe(topLeft)
                + ", topRight=" + CornerRadii.describe(topRight)
                + ", bottomRight=" + CornerRadii.describe(bottomRight)
                + ", bottomLeft=" + CornerRadii.describe(bottomLeft) + ")";
    }
}
