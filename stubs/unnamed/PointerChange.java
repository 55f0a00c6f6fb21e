package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange: one pointer's state now and at the previous
 * event, positions as packed Offsets in the receiving node's coordinates. Copies handed to
 * nodes on the same dispatch share one consumed flag.
 */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    /** 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
    public final byte type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long originalEventPosition;
    boolean[] consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, byte type, long scrollDelta,
            float scaleFactor, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.originalEventPosition = originalEventPosition;
        this.consumed = new boolean[] {isInitiallyConsumed};
    }

    /** The same change moved by (dx, dy), sharing the consumed flag. */
    public PointerChange offsetBy(float dx, float dy) {
        PointerChange moved = new PointerChange(id, uptime, shift(position, dx, dy), pressed, pressure, previousUptime,
                shift(previousPosition, dx, dy), previousPressed, false, type, scrollDelta, scaleFactor, originalEventPosition);
        moved.consumed = this.consumed;
        return moved;
    }

    private static long shift(long offset, float dx, float dy) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + dx;
        float y = Float.intBitsToFloat((int) offset) + dy;
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public boolean isConsumed() {
        return consumed[0];
    }

    public void consume() {
        consumed[0] = true;
    }

    public static boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    public static boolean changedToUpIgnoreConsumed(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static boolean positionChanged(PointerChange change) {
        return !change.isConsumed() && change.position != change.previousPosition;
    }

    /** Whether the position lies outside a box of the packed IntSize. */
    public static boolean isOutOfBounds(PointerChange change, long size) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        return x < 0f || y < 0f || x > IntSize.getWidth(size) || y > IntSize.getHeight(size);
    }

    /**
     * Prints only the id, both pressed states and the uptime, whereas Compose's
     * PointerInputChange.toString also prints the positions, pressure, type and more.
     */
    @Override
    public String toString() {
        return "PointerChange(id=" + id + ", pressed=" + pressed + ", previousPressed=" + previousPressed + ", uptime=" + uptime + ")";
    }
}
