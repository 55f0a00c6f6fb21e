/*
 * Holds a static composition local, whose default comes from the id 15 ProviderFactory, and a
 * check of whether an owner's hit region contains a position.
 */
package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class HitTest {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        ProviderFactory factory = new ProviderFactory((byte) 15);
        // A static local does not track reads, so providing a new value recomposes the whole
        // providing subtree.
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Returns false when the owner or its region is null; otherwise the region decides.
     */
    public static final boolean containsPosition(RegionOwner owner, long position) {
        if (owner != null) {
            HitRegion region = owner.getRegion();
            if (region != null) {
                return region.contains(position);
            }
        }
        return false;
    }
}
