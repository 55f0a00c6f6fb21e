/*
 * Wraps another insets source and exposes only some of its sides. Top always passes through,
 * bottom passes through only when the sides mask has bit 0x20 set, and left and right are always
 * zero. Equality, hashing and toString follow the wrapped source and the mask.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SidedInsets implements InsetsSource {
    public final InsetsSource insets;
    public final byte sides;

    public SidedInsets(InsetsSource insets, int sides) {
        this.insets = insets;
        // Narrowed to a byte; bit 0x20 survives the cast.
        this.sides = (byte) sides;
    }

    @Override
    public final int getBottom(Density scope) {
        // Example: sides 0x20 returns the wrapped bottom, while sides 0x10 returns 0.
        if ((this.sides & 0x20) != 0) {
            return this.insets.getBottom(scope);
        }
        return 0;
    }

    @Override
    public final int getTop(Density scope) {
        return this.insets.getTop(scope);
    }

    @Override
    public final int getLeft(Density scope, LayoutDirection direction) {
        return 0;
    }

    @Override
    public final int getRight(Density scope, LayoutDirection direction) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SidedInsets) && Intrinsics.areEqual(this.insets, ((SidedInsets) obj).insets) && this.sides == ((SidedInsets) obj).sides) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Top is listed unconditionally, matching getTop.
        InsetsFormat.append(sb, "Top");
        if ((this.sides & 0x20) == 32) {
            InsetsFormat.append(sb, "Bottom");
        }
        String sideNames = Formatting.concat("WindowInsetsSides(", sb.toString(), ")");
        return "(" + this.insets + " only " + sideNames + ")";
    }
}
