/*
 * Supplies one of three results for a PositionedNode, chosen by the mode fixed at construction.
 * Mode 0 runs owner.update and returns Unit, and mode 1 wraps the owner's offset. Any other mode
 * returns the root position of the owner's coordinates.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class StateValueSupplier implements Function0 {
    public final byte $mode;
    public final PositionedNode owner;

    public StateValueSupplier(PositionedNode owner, byte mode) {
        this.$mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.$mode;
        PositionedNode owner = this.owner;
        switch (mode) {
            case 0:
                owner.update();
                return Unit.INSTANCE;
            case 1:
                // The offset is read at each call, not captured at construction.
                return new Offset(owner.offset);
            default: {
                CoordinateSpace coordinates = (CoordinateSpace) owner.coordinatesState.getValue();
                // Falls back to the unspecified offset when there are no coordinates yet.
                long position = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                return new Offset(position);
            }
        }
    }
}
