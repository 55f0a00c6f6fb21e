package unnamed;

/** Stand-in for Compose UI's geometry Rect (float edges). */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public static final Rect Zero = new Rect(0f, 0f, 0f, 0f);

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle at offset (packed Offset) of size (packed Size). */
    public static Rect of(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new Rect(x, y, x + Size.getWidth(size), y + Size.getHeight(size));
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The middle, as a packed Offset (x in the high 32 bits, y in the low). */
    public long center() {
        return (long) Float.floatToRawIntBits((left + right) / 2f) << 32 | Float.floatToRawIntBits((top + bottom) / 2f) & 0xffffffffL;
    }

    /** Whether the packed Offset lies inside (right and bottom edges excluded). */
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rect)) {
            return false;
        }
        Rect r = (Rect) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
