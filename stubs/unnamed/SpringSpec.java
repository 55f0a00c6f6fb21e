package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sheet's positional threshold as its AnchoredDraggableState asks for it (kind 4): the
 * threshold the sheet was given, whatever the distance.
 */
public final class SpringSpec implements Function1 {
    public final Function0 threshold;
    public final byte kind;

    public SpringSpec(Function0 threshold, byte kind) {
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object totalDistance) {
        return threshold.invoke();
    }
}
