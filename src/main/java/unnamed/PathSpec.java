package unnamed;

/**
 * One layer of a SymbolIcons icon: path data in the 24-unit box, filled or stroked at
 * strokeWidth, optionally clipped to shadowData; textLine layers are dimmed and only drawn in
 * the filled variant.
 */
public final class PathSpec {
    public final String data;
    public final boolean filled;
    public final float strokeWidth;
    public final String shadowData;
    public final boolean textLine;

    public PathSpec(String data, boolean filled, float strokeWidth, String shadowData, boolean textLine) {
        this.data = data;
        this.filled = filled;
        this.strokeWidth = strokeWidth;
        this.shadowData = shadowData;
        this.textLine = textLine;
    }

    /**
     * The constructor with Kotlin defaults: mask bits 4 and 8 leave strokeWidth and shadowData
     * at 0 and null; a layer whose bit 16 is clear is a text line.
     */
    public PathSpec(String data, boolean filled, float strokeWidth, int mask) {
        this(data, filled, (mask & 4) != 0 ? 0.0F : strokeWidth, null, (mask & 16) == 0);
    }
}
