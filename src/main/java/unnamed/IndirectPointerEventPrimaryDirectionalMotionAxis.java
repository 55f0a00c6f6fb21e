/*
 * Wraps one int so that axis values compare, hash and print by that value alone.
 */
package unnamed;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
    public final int value;

    public IndirectPointerEventPrimaryDirectionalMotionAxis(int n) {
        this.value = n;
    }

    @Override
    public final boolean equals(Object obj) {
        int n2;
        // Equal only to another instance of this same class that holds the same int, so hashCode
        // can simply hash that int.
        if (obj instanceof IndirectPointerEventPrimaryDirectionalMotionAxis && this.value == (n2 = ((IndirectPointerEventPrimaryDirectionalMotionAxis) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.value;
        return Integer.hashCode(n);
    }

    @Override
    public final String toString() {
        int n = this.value;
        return HashCombiner.format("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")", n);
    }
}
