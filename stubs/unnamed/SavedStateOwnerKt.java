package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import com.fenrerio.iikb.R;

/**
 * Stand-in for savedstate's ViewTreeSavedStateRegistryOwner (its Android part is not served here):
 * the saved-state registry owner tagged with R.id.view_tree_saved_state_registry_owner on a view or
 * the nearest of its parents, or null.
 */
public final class SavedStateOwnerKt {
    private SavedStateOwnerKt() {
    }

    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner instanceof SavedStateRegistryOwner) {
                return (SavedStateRegistryOwner) owner;
            }
        }
        return null;
    }
}
