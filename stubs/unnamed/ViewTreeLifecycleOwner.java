package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fenrerio.iikb.R;

/**
 * Stand-in for lifecycle-runtime's ViewTreeLifecycleOwner (its Android part is not served here):
 * the lifecycle owner tagged with R.id.view_tree_lifecycle_owner on a view or the nearest of its
 * parents, or null.
 */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }
}
