package unnamed;

/**
 * Stand-in for foundation's size modifiers (Modifier.size, height, heightIn, widthIn,
 * fillMaxWidth, fillMaxSize). Sizes are in dp; the int argument is the Kotlin default mask.
 */
public final class SizeModifiers {
    /** Modifier.fillMaxSize(). */
    public static final Modifier FILL_MAX_SIZE = new FillElement(true, true, 1.0F);
    /** Modifier.fillMaxWidth(). */
    public static final Modifier FILL_WIDTH = new FillElement(true, false, 1.0F);

    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static Modifier rectSize(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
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
