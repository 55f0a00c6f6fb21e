package unnamed;

/**
 * Stand-in for Compose UI's TransformOrigin: the pivot as fractions of the width and height, packed
 * as raw float bits (x high, y low); boxed where a State holds it.
 */
public final class TransformOrigin {
    public static final long Center = of(0.5F, 0.5F);

    public final long packed;

    public TransformOrigin(long packed) {
        this.packed = packed;
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX)) << 32 | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformOrigin && ((TransformOrigin) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
