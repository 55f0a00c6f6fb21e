/*
 * Wraps a raw long for a text unit type and names it in toString. Equality and hash use only the
 * raw value.
 */
package unnamed;

public final class TextUnit {

    public TextUnit(final long rawValue) {
        this.rawValue = rawValue;
    }

    public static final boolean isEqual(long rawValue, long other) {
        return rawValue == other;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TextUnit) {
            long otherValue = ((TextUnit) other).rawValue;
            if (this.rawValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        // Only three exact raw values are named: 0 is Unspecified, 0x100000000 is Sp and
        // 0x200000000 is Em. Any other value, such as 0x300000000 or 1, prints Invalid.
        if (TextUnit.isEqual(rawValue, 0L)) {
            return "Unspecified";
        }
        long type = 0x100000000L;
        if (TextUnit.isEqual(rawValue, type)) {
            return "Sp";
        }
        type = 0x200000000L;
        if (TextUnit.isEqual(rawValue, type)) {
            return "Em";
        }
        return "Invalid";
    }

    public final long rawValue;
}
