/*
 * Exposes a PaddingValues as pixel insets by rounding each side's dp value with the given Density.
 * Start and end are mapped to left and right by layout direction. Equality and hashing follow the
 * wrapped values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingValuesImpl implements InsetsSource {
    public final PaddingValues values;
    public PaddingValuesImpl(PaddingValues paddingValues) {
        values = paddingValues;
    }

    @Override
    public int getBottom(Density density) {

        return density.roundToPx(values.bottom);

    }

    @Override
    public int getTop(Density density) {

        return density.roundToPx(values.top);

    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {

        // For Ltr the right edge is the end padding; for any other direction it is the start
        // padding, each resolved with that same direction. For example, start 8dp and end 16dp
        // give a right of 16dp in Ltr.
        return density.roundToPx(layoutDirection == LayoutDirection.Ltr ? values.end(layoutDirection) : values.start(layoutDirection));

    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {

        // This mirrors getRight: left is start for Ltr and end otherwise.
        return density.roundToPx(layoutDirection == LayoutDirection.Ltr ? values.start(layoutDirection) : values.end(layoutDirection));

    }

    @Override
    public boolean equals(Object other) {

        if (other == this) {

            return true;

        }

        if (!(other instanceof PaddingValuesImpl)) {

            return false;

        }

        // Two wrappers are equal when their PaddingValues are equal, which matches hashCode using
        // the same object.
        return Intrinsics.areEqual(((PaddingValuesImpl) other).values, values);

    }

    @Override
    public int hashCode() {

        return values.hashCode();

    }

    @Override
    public String toString() {

        // The text always resolves start and end as left-to-right, whatever direction the insets
        // are later used with.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;

        float start = values.start(layoutDirection);

        float top = values.top;

        float end = values.end(layoutDirection);

        float bottom = values.bottom;

        return "PaddingValues(" + Dp.format(start) + ", " + Dp.format(top) + ", " + Dp.format(end) + ", " + Dp.format(bottom) + ")";

    }
}
