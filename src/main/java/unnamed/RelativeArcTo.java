/*
 * Immutable path node for a relative arc that passes 3 to PathNode. It stores two ellipse radii,
 * theta, the isMoreThanHalf and isPositiveArc flags, and the arcStartDx and arcStartDy offsets.
 * equals, hashCode and toString all cover these seven fields in declaration order, so a new field
 * has to be added to all three.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isRelativeArc = other instanceof RelativeArcTo;
        if (!isRelativeArc) {
            return false;
        }
        RelativeArcTo arc = (RelativeArcTo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // An arc with theta -0.0f therefore does not equal one with theta 0.0f, while two arcs
        // holding NaN radii do equal each other.
        if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
        }
        if (Float.compare(this.arcStartDy, arc.arcStartDy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works from the same float bits that Float.compare uses, so the hash
        // agrees with equals for NaN and for signed zero. Fields are folded in equals order, and
        // arcStartDy is added last without a multiply.
        int hashVal = Float.hashCode(this.horizontalEllipseRadius);
        int multiplier = 31;
        hashVal = hashVal * multiplier;
        hashVal = HashCombiner.combineFloat(hashVal, multiplier, verticalEllipseRadius);
        hashVal = HashCombiner.combineFloat(hashVal, multiplier, theta);
        hashVal = HashCombiner.combineBoolean(hashVal, multiplier, isMoreThanHalf);
        hashVal = HashCombiner.combineBoolean(hashVal, multiplier, isPositiveArc);
        hashVal = HashCombiner.combineFloat(hashVal, multiplier, arcStartDx);
        return hashVal + Float.hashCode(this.arcStartDy);
    }

    @Override
    public final String toString() {
        float horizontalEllipseRadius = this.horizontalEllipseRadius;
        float verticalEllipseRadius = this.verticalEllipseRadius;
        float theta = this.theta;
        boolean isMoreThanHalf = this.isMoreThanHalf;
        boolean isPositiveArc = this.isPositiveArc;
        float arcStartDx = this.arcStartDx;
        float arcStartDy = this.arcStartDy;
        // Floats print through Float.toString and booleans as true or false, so a radius of 2
        // shows as horizontalEllipseRadius=2.0.
        StringBuilder stringBuilder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        stringBuilder.append(horizontalEllipseRadius);
        stringBuilder.append(", verticalEllipseRadius=");
        stringBuilder.append(verticalEllipseRadius);
        stringBuilder.append(", theta=");
        stringBuilder.append(theta);
        stringBuilder.append(", isMoreThanHalf=");
        stringBuilder.append(isMoreThanHalf);
        stringBuilder.append(", isPositiveArc=");
        stringBuilder.append(isPositiveArc);
        stringBuilder.append(", arcStartDx=");
        stringBuilder.append(arcStartDx);
        stringBuilder.append(", arcStartDy=");
        stringBuilder.append(arcStartDy);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
