package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI's LayoutElement (Modifier.layout): the block measures the content and
 * places it; it gets the MeasureScope, the Measurable and the packed Constraints.
 */
public final class LayoutElement implements Modifier.Element, LayoutModifier {
    public final Function3 measure;

    public LayoutElement(Function3 measure) {
        this.measure = measure;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return (MeasureResult) measure.invoke(scope, measurable, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutElement && ((LayoutElement) o).measure == measure;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(measure);
    }
}
