/*
 * Holds a HeldObject reference, which reset sets back to null.
 */
package unnamed;

public final class ResettableHolder extends ResettableBase {
    public HeldObject value;

    @Override
    public final void reset() {
        this.value = null;
    }
}
