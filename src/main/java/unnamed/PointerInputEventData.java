/*
 * Holds one pointer's data for an input event as an immutable value. Positions, deltas and offsets
 * are packed into longs and compared and printed through Offset. Equality, hashing and printing
 * all walk the fields in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    /**
     * Like the other packed long fields, this one must be compared and printed through Offset
     * helpers, not as a plain number.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * The constructor narrows the int type to a byte, so values outside -128..127 wrap, e.g. 300
     * is stored as 44.
     */
    public final byte type;
    public final boolean activeHover;
    /**
     * Compared with equals and hashed with hashCode, so two events are equal only if their
     * historical lists match element by element.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down,
            float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta,
            float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = (byte) type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other object must be a PointerInputEventData whose
        // fields all match.
        if (this != other) {
            if (other instanceof PointerInputEventData) {
                PointerInputEventData data = (PointerInputEventData) other;
                // Floats compare with Float.compare, so NaN pressures match each other and 0.0
                // does not match -0.0. Packed long fields go through Offset.b and ids through
                // PointerIds.same rather than ==.
                if (PointerIds.same(id, data.id) && uptime == data.uptime
                        && Offset.equals(positionOnScreen, data.positionOnScreen)
                        && Offset.equals(position, data.position) && down == data.down
                        && Float.compare(pressure, data.pressure) == 0 && type == data.type
                        && activeHover == data.activeHover && historical.equals(data.historical)
                        && Offset.equals(scrollDelta, data.scrollDelta)
                        && Float.compare(scaleGestureFactor, data.scaleGestureFactor) == 0
                        && Offset.equals(panGestureOffset, data.panGestureOffset)
                        && Offset.equals(originalEventPosition, data.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing folds the fields in declaration order, each step combining the running value
        // with multiplier 31.
        int result = Long.hashCode(id) * 31;
        int withUptime = HashCombiner.combineLong(uptime, result, 31);
        int withScreen = HashCombiner.combineLong(positionOnScreen, withUptime, 31);
        int withPressure = HashCombiner.combineFloat(
                HashCombiner.combineBoolean(HashCombiner.combineLong(position, withScreen, 31), 31, down), 31, pressure);
        int withHover = HashCombiner.combineBoolean(HashCombiner.combineInt(type, withPressure, 31), 31, activeHover);
        // The list hash is added to the running value and then multiplied by 31 before the next
        // field.
        int withHistorical = (historical.hashCode() + withHover) * 31;
        int withScale = HashCombiner.combineFloat(HashCombiner.combineLong(scrollDelta, withHistorical, 31), 31,
                scaleGestureFactor);
        int withPan = HashCombiner.combineLong(panGestureOffset, withScale, 31);
        // The last field is added without a further multiply.
        return Long.hashCode(originalEventPosition) + withPan;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.describe(id);
        String screenText = Offset.toString(positionOnScreen);
        String positionText = Offset.toString(position);
        String typeText = PointerTypes.describe(type);
        String scrollText = Offset.toString(scrollDelta);
        String panText = Offset.toString(panGestureOffset);
        String originalText = Offset.toString(originalEventPosition);
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(idText);
        builder.append(", uptime=");
        builder.append(uptime);
        // Appends the two position labels with their printed values in one call.
        HashCombiner.appendPairs(builder, ", positionOnScreen=", screenText, ", position=", positionText);
        return builder.append(", down=").append(down).append(", pressure=").append(pressure).append(", type=")
                .append(typeText).append(", activeHover=").append(activeHover).append(", historical=")
                .append(historical).append(", scrollDelta=").append(scrollText).append(", scaleGestureFactor=")
                .append(scaleGestureFactor).append(", panGestureOffset=").append(panText)
                .append(", originalEventPosition=").append(originalText).append(")").toString();
    }
}
