package unnamed;

import java.util.List;

/**
 * Takes the whole size from the constraints.
 */
public final class SizeMeasurer implements TextStyle2 {
    public final ValueProvider factory;

    public SizeMeasurer(ValueProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Tab measure(MeasureScope measureScope, List list, long constraints) {
        int unpackWidth = TimeUtils.unpackWidth(constraints);
        int unpackHeight = TimeUtils.unpackHeight(constraints);
        // The layout has no alignment lines. The lambda receives the children and this measurer.
        return measureScope.layout(unpackWidth, unpackHeight, EmptyMap.EMPTY_MAP, new TaskLambda(list, this, (byte) 3));
    }
}
