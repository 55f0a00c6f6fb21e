/*
 * A pointer icon identified only by a numeric type stored as a short. Two instances are equal
 * exactly when both are of this class and have the same type.
 */
package unnamed;

public final class PointerIconType implements PointerIcon {
    public final short type;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = null;
            if (obj != null) {
                cls = obj.getClass();
            }
            // A null argument gives a null class and fails this exact-class test.
            if (!PointerIconType.class.equals(cls)) {
                return false;
            }
            obj.getClass();
            if (this.type != ((PointerIconType) obj).type) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the type itself, which stays consistent with equals.
        return this.type;
    }

    @Override
    public final String toString() {
        return HashCombiner.format("AndroidPointerIcon(type=", ")", this.type);
    }

    public PointerIconType(int i) {
        // Values outside the short range wrap; 65537 becomes 1.
        this.type = (short) i;
    }
}
