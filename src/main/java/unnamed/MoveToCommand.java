/*
 * Holds the target point of a move-to path command as two floats and passes 3 to the PathNode
 * constructor. equals compares both coordinates with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, which keeps it consistent with a hashCode built from Float.hashCode.
 */
package unnamed;

    /** A `MoveTo` command. */
    public final class MoveToCommand extends PathNode {

        public final float targetX;
        public final float targetY;

        public MoveToCommand(float targetX, float targetY) {
            super(3);
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MoveToCommand)) return false;
            MoveToCommand other = (MoveToCommand) o;
            if (Float.compare(targetX, other.targetX) != 0) return false;
            if (Float.compare(targetY, other.targetY) != 0) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Float.hashCode(targetX);
            result = result * 31 + Float.hashCode(targetY);
            return result;
        }

        @Override
        public final String toString() {
            return "MoveTo(x=" + targetX + ", y=" + targetY + ")";
        }
}
