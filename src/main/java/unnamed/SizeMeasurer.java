/*
 * Measure policy that always takes the full maximum width and height of the constraints, with no
 * alignment lines, and hands the children to LibraryTaskLambda for placement.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public final class SizeMeasurer implements MeasurePolicy {
    public final Function0 factory;

    public SizeMeasurer(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        int unpackWidth = Constraints.getMaxWidth(constraints);
        int unpackHeight = Constraints.getMaxHeight(constraints);
        return measureScope.layout(unpackWidth, unpackHeight, MapsKt.emptyMap(), new LibraryTaskLambda(list, this, (byte) 3));
    }
}
