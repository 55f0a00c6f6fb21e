package unnamed;

/** Stand-in for foundation's BorderStroke: a border's width in dp and its brush. */
public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    /** BorderStroke(width, SolidColor(color)). */
    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, new SolidBrush(color));
    }
}
