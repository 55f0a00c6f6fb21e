package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for animation-core's TwoWayConverter: how a value type maps to the floats an
 * animation runs on, and back.
 */
public final class TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TwoWayConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
