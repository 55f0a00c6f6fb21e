package unnamed;

/**
 * Stand-in for foundation's size modifiers (Modifier.size, height, heightIn, widthIn,
 * fillMaxWidth, fillMaxSize). Sizes are in dp; the int argument is the Kotlin default mask.
 */
public final class SizeModifiers {
    /** Modifier.fillMaxSize(). */
    public static final FillElement FILL_MAX_SIZE = new FillElement(true, true, 1.0F);
    /** Modifier.fillMaxWidth(). */
    public static final FillElement FILL_WIDTH = new FillElement(true, false, 1.0F);
    /** Modifier.fillMaxHeight(). */
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(false, true, 1.0F);
    /** Modifier.wrapContentHeight() (centered) and wrapContentHeight(Alignment.Top). */
    public static final WrapContentElement WRAP_HEIGHT_CENTER = new WrapContentElement(Direction.Vertical,
            new AlignmentOffsetLambda(Layouts.ROW_CENTER, (byte) 13), Layouts.ROW_CENTER);
    public static final WrapContentElement WRAP_HEIGHT_TOP = new WrapContentElement(Direction.Vertical,
            new AlignmentOffsetLambda(Layouts.ROW_TOP, (byte) 13), Layouts.ROW_TOP);

    private SizeModifiers() {
    }

    /** Modifier.aspectRatio(ratio). */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static Modifier rectSize(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** Modifier.sizeIn(minWidth = size, minHeight = size). */
    public static Modifier minSize(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, Float.NaN, Float.NaN, true));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight): mask bit 1 leaves minWidth unspecified, bit 2 minHeight. */
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int mask) {
        // Compose's defaultMinSize applies these minimums only where the incoming minimum
        // constraint is zero, but this stub builds the same kind of SizeElement as minSize with no
        // such check.
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight, Float.NaN, Float.NaN, true));
    }

    /** Modifier.height(IntrinsicSize.Min). */
    public static Modifier heightMinIntrinsic(Modifier modifier) {
        return modifier.then(IntrinsicHeightElement.MIN);
    }

    /** Mask bit 1 leaves min unspecified, bit 2 max. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true));
    }

    /** Mask bit 1 leaves min unspecified, bit 2 max. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(true, false, fraction));
    }
}
