package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The y of a value on a bar chart (DrawBarChartDrawer): 0 at plotBottom, max at the top edge (y 0),
 * in proportion between; a value over max lies above the top.
 */
public final class ChartScale implements Function1<Double, Float> {
    public final float plotBottom;
    public final double max;

    public ChartScale(float plotBottom, double max) {
        this.plotBottom = plotBottom;
        this.max = max;
    }

    @Override
    public Float invoke(Double value) {
        return (float) (plotBottom - value / max * plotBottom);
    }
}
