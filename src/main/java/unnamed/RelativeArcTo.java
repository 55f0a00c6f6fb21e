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
        // Passes 3 to PathNode.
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
        boolean bl4 = other instanceof RelativeArcTo;
        if (!bl4) {
            return false;
        }
        RelativeArcTo arc = (RelativeArcTo) other;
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
        int hashVal = Float.hashCode(this.horizontalEllipseRadius);
        int n = 31;
        hashVal = hashVal * n;
        hashVal = HashCombiner.combineFloat(hashVal, n, verticalEllipseRadius);
        hashVal = HashCombiner.combineFloat(hashVal, n, theta);
        hashVal = HashCombiner.combineBoolean(hashVal, n, isMoreThanHalf);
        hashVal = HashCombiner.combineBoolean(hashVal, n, isPositiveArc);
        hashVal = HashCombiner.combineFloat(hashVal, n, arcStartDx);
        return hashVal + Float.hashCode(this.arcStartDy);
    }

    @Override
    public final String toString() {
        float f = this.horizontalEllipseRadius;
        float f2 = this.verticalEllipseRadius;
        float f3 = this.theta;
        boolean bl2 = this.isMoreThanHalf;
        boolean bl3 = this.isPositiveArc;
        float f4 = this.arcStartDx;
        float f5 = this.arcStartDy;
        StringBuilder stringBuilder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        stringBuilder.append(f);
        stringBuilder.append(", verticalEllipseRadius=");
        stringBuilder.append(f2);
        stringBuilder.append(", theta=");
        stringBuilder.append(f3);
        stringBuilder.append(", isMoreThanHalf=");
        stringBuilder.append(bl2);
        stringBuilder.append(", isPositiveArc=");
        stringBuilder.append(bl3);
        stringBuilder.append(", arcStartDx=");
        stringBuilder.append(f4);
        stringBuilder.append(", arcStartDy=");
        stringBuilder.append(f5);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
