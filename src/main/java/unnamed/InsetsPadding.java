/*
 * Padding values that read window insets as dp. Each side asks InsetsSource for a pixel inset
 * using the stored density and converts it through density.toDp. Equality, hash and string form
 * depend on the insets and density only.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class InsetsPadding implements ValueSource {
    public final InsetsSource insets;
    public final Density density;

    public InsetsPadding(InsetsSource insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float resolveStart(LayoutDirection layoutDirection) {
        InsetsSource insets = this.insets;
        Density density = this.density;
        // Start reads getLeft with the layout direction passed along, so the insets source decides
        // how direction affects it; end uses getRight the same way.
        return density.toDp(insets.getLeft(density, layoutDirection));
    }

    @Override
    public final float resolveEnd(LayoutDirection layoutDirection) {
        InsetsSource insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getRight(density, layoutDirection));
    }

    @Override
    public final float resolveTop() {
        InsetsSource insets = this.insets;
        Density density = this.density;
        // Top needs no layout direction.
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPadding)) {
            return false;
        }
        InsetsPadding insetsPadding = (InsetsPadding) other;
        // Both fields must be equal, which matches hashCode's use of the same two fields.
        return Intrinsics.areEqual(this.insets, insetsPadding.insets) && Intrinsics.areEqual(density, insetsPadding.density);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier; adding 0 does not change the
        // result.
        return (((this.insets.hashCode() * 31) + density.hashCode())) + 0;
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + density + ")";
    }
}
