package unnamed;

import android.view.View;

import com.fenrerio.iikb.R;

/**
 * Stand-in for lifecycle-viewmodel's ViewTreeViewModelStoreOwner (not served here): the owner
 * tagged with R.id.view_tree_view_model_store_owner on a view or the nearest of its parents, or
 * null. No view-model store is kept: nothing here asks an owner for one.
 */
public final class ViewModelOwnerKt {
    private ViewModelOwnerKt() {
    }

    public static Object findViewModelOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
