package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.WeakHashMap;

/**
 * Stand-in for foundation's WindowInsetsHolder: one per host view (kept in CACHE), holding
 * whether the soft keyboard (the ime insets) shows, taken from the insets the view is given. Like
 * the library's, it becomes the view's window-insets listener and passes the insets on.
 */
public final class InsetsHolder {
    public static final WeakHashMap CACHE = new WeakHashMap();

    public final Insets keyboard = new Insets(WindowInsets.Type.ime());

    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LocalView);
        synchronized (CACHE) {
            InsetsHolder holder = (InsetsHolder) CACHE.get(view);
            if (holder == null) {
                InsetsHolder created = new InsetsHolder();
                view.setOnApplyWindowInsetsListener((v, insets) -> {
                    created.update(insets);
                    return v.onApplyWindowInsets(insets);
                });
                WindowInsets attached = view.getRootWindowInsets();
                if (attached != null) {
                    created.update(attached);
                }
                CACHE.put(view, created);
                holder = created;
            }
            return holder;
        }
    }

    void update(WindowInsets insets) {
        keyboard.visible.setValue(insets.isVisible(keyboard.type));
    }

    /** Insets of one type (WindowInsets.Type) and whether they show. */
    public static final class Insets {
        public final int type;
        public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        Insets(int type) {
            this.type = type;
        }
    }
}
