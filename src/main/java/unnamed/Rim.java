package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Rim {
    public static final RimCompanion Companion = new RimCompanion();
    public final int color;
    public final double fade;
    public final double width;

    /**
     * seen is the mask of decoded fields, and all three low bits (7) must be set. A mask of 3 or 5
     * fails. If throwMissingFieldException returns, throw null still ends this path.
     */
    public Rim(int seen, int color, double width, double fade) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RimSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.color = color;
        this.width = width;
        this.fade = fade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rim)) {
            return false;
        }
        Rim rim = (Rim) obj;
        if (this.color != rim.color) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.width, rim.width) != 0) {
            return false;
        }
        return Double.compare(this.fade, rim.fade) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.fade) + HashCombiner.combineDouble(this.width, Integer.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Rim(color=" + this.color + ", width=" + this.width + ", fade=" + this.fade + ")";
    }
}
