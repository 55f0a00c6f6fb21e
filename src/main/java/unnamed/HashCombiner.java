package unnamed;

/**
 * The steps of the data classes' hashCode and toString: each combine step adds a property's hash
 * to the running result and multiplies by the factor (31), as in result = (result + h) * 31.
 */
public final class HashCombiner {
    public static final int combineDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int combineLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int combineList(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static final int combineString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static final int combineBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int combineFloat(int result, int factor, float value) {
        return (result + Float.hashCode(value)) * factor;
    }

    /** before, the value and after as one string, as in "Deletes " 12 " items...". */
    public static final String format(String before, String after, int value) {
        return before + value + after;
    }

    /** Appends before, the value and after, as in ", y=" 2.0 ", width=". */
    public static final void appendDouble(StringBuilder builder, String before, double value, String after) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }

    public static final void appendFields(StringBuilder builder, int first, String between, int second, String after) {
        builder.append(first);
        builder.append(between);
        builder.append(second);
        builder.append(after);
    }

    public static final StringBuilder startBuilder(String start, int first, String between, int second, String after) {
        StringBuilder builder = new StringBuilder(start);
        appendFields(builder, first, between, second, after);
        return builder;
    }

    public static final StringBuilder startBuilder(String start, String first, String between, String second, String after) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(between);
        builder.append(second);
        builder.append(after);
        return builder;
    }
}
