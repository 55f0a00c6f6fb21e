/*
 * Value class pairing an original string with a mutable substitution, a flag for which of the two
 * is shown, and an optional layout cache state. Equality and hashing cover all four fields.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
public final class TextSubstitution {
    public final String original;
    /**
     * Mutable, yet part of equals and hashCode, so changing it changes the instance's hash.
     */
    public String substitution;
    public boolean isShowingSubstitution;
    public MutableState layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new instance starts on the original text with no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution substitution = (TextSubstitution) other;
        if (!Intrinsics.areEqual(this.original, substitution.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, substitution.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, substitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // original must be non-null or this throws; the fields are mixed in equals order with
        // multiplier 31, and a null layoutCache adds 0.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineString(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        MutableState cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        MutableState cache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        // Only the cache and the flag are printed; the two strings are left out.
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + showing + ")";
    }
}
