/*
 * Immutable value for a named, labelled rectangle given by its top-left x,y and its width,height,
 * plus a boolean flag, with derived centre coordinates. equals, hashCode and toString all walk the
 * same eight fields in the same order. Instances come through a constructor that takes a bit mask
 * of present fields and rejects any mask missing one of the low eight bits, reporting against
 * BoxSerializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Box {
    public static final BoxCompanion Companion = new BoxCompanion();

    public final String name;
    public final String face;
    public final String label;
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final boolean learns;

    /**
     * The centre is the left edge plus half the width, so x 10 and width 30 give 25.
     */
    public final double getCenterX() {
        return (width / 2.0) + x;
    }

    public final double getCenterY() {
        return (height / 2.0) + y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Box)) {
            return false;
        }
        Box box = (Box) other;
        if (!Intrinsics.areEqual(name, box.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(face, box.face)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, box.label)) {
            return false;
        }
        // Double.compare treats two NaN coordinates as equal and 0.0 and -0.0 as different, which
        // == would not.
        if (Double.compare(x, box.x) != 0) {
            return false;
        }
        if (Double.compare(y, box.y) != 0) {
            return false;
        }
        if (Double.compare(width, box.width) != 0) {
            return false;
        }
        if (Double.compare(height, box.height) != 0) {
            return false;
        }
        return learns == box.learns;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so a null name throws here. The later fields are passed
        // to HashCombiner with 31 in declaration order, and learns is added last.
        int hash = name.hashCode();
        int result = hash * 31;
        result = HashCombiner.combineString(result, 31, face);
        result = HashCombiner.combineString(result, 31, label);
        result = HashCombiner.combineDouble(x, result, 31);
        result = HashCombiner.combineDouble(y, result, 31);
        result = HashCombiner.combineDouble(width, result, 31);
        result = HashCombiner.combineDouble(height, result, 31);
        result = result + Boolean.hashCode(learns);
        return result;
    }

    @Override
    public final String toString() {
        // Builds "Box(name=…, learns=…)" with every field in declaration order.
        StringBuilder builder = HashCombiner.startBuilder("Box(name=", name, ", face=", face, ", label=");
        builder.append(label);
        builder.append(", x=");
        builder.append(x);
        HashCombiner.appendDouble(builder, ", y=", y, ", width=");
        builder.append(width);
        HashCombiner.appendDouble(builder, ", height=", height, ", learns=");
        builder.append(learns);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each of the low eight bits of mask marks one of the eight fields as present.
     */
    public Box(int mask, String name, String face, String label, double x, double y, double width, double height, boolean learns) {
        // All low eight bits must be set; any cleared bit goes to throwMissingFieldException, and the constructor never
        // completes.
        if (255 != (255 & mask)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 255, BoxSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.face = face;
            this.label = label;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.learns = learns;
        }
    }
}
