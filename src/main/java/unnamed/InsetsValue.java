/*
 * Keeps one inset type's current Insets and visibility in Compose snapshot state, so readers see
 * new values after update. update takes a WindowInsetsHolder and a change mask. The four getters
 * return the stored Insets and ignore density and layout direction. equals and hashCode use only
 * the mask, so two instances with the same mask are equal whatever their names.
 */
package unnamed;

import android.graphics.Insets;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
public final class InsetsValue implements InsetsSource {
    public final short mask;
    public final String name;
    public final MutableState insetsState;
    public final MutableState visibleState;

    /**
     * mask is stored as a short. Until the first update the insets are Insets.NONE and visible is
     * true.
     */
    public InsetsValue(String name, int mask) {
        this.mask = (short) mask;
        this.name = name;
        // With the structural equality policy, storing Insets equal to the current ones does not
        // notify readers.
        this.insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getBottom(Density scope) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(Density scope) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density scope, LayoutDirection direction) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(Density scope, LayoutDirection direction) {
        return getInsets().left;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if ((other instanceof InsetsValue) && this.mask == ((InsetsValue) other).mask) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    public final void update(WindowInsetsHolder insetsSnapshot, int changeMask) {
        short target = this.mask;
        // A change mask of 0 always updates. Otherwise at least one bit must overlap: mask 8 skips
        // a change mask of 2 but updates on 10.
        if (changeMask != 0 && (changeMask & target) == 0) {
            return;
        }
        Insets source = insetsSnapshot.impl.getInsets(target);
        this.insetsState.setValue(source);
        // Visibility is read with the same mask as the insets.
        setVisible(insetsSnapshot.impl.isVisible(target));
    }

    @Override
    public final int hashCode() {
        // Returning the mask keeps hashCode consistent with equals.
        return this.mask;
    }

    @Override
    public final String toString() {
        return this.name + '(' + getInsets().left + ", " + getInsets().top + ", " + getInsets().right + ", " + getInsets().bottom + ')';
    }
}
