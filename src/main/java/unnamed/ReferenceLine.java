package unnamed;

/**
 * A horizontal line across a bar chart at a value, labelled with name (MissedTapsChart's overall
 * rate); the label sits at the start when autoStart is set, else at the end of the plot.
 */
public final class ReferenceLine {
    public final double threshold;
    public final String name;
    public final boolean autoStart;
    /** The label's font weight; null keeps the chart's. */
    public final FontWeight interpolator;

    public ReferenceLine(double threshold, String name, boolean autoStart, FontWeight interpolator) {
        this.threshold = threshold;
        this.name = name;
        this.autoStart = autoStart;
        this.interpolator = interpolator;
    }

    /** With autoStart left at its default (bit 4 of defaults): the label at the end. */
    public ReferenceLine(double threshold, String name, FontWeight interpolator, int defaults) {
        this(threshold, name, false, interpolator);
    }
}
