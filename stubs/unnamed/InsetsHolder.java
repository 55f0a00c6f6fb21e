package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

/**
 * Stand-in for foundation's WindowInsetsHolder: one per host view (kept in CACHE), holding
 * the first commit's InsetsValue of the soft keyboard (the ime insets), updated from the insets the view is given. Like
 * the library's, it becomes the view's window-insets listener and passes the insets on.
 */
public final class InsetsHolder {
    public static final WeakHashMap CACHE = new WeakHashMap();

    public final InsetsValue keyboard = new InsetsValue("ime", InsetsTypes.IME);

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
        keyboard.update(new WindowInsetsHolder(insets), 0);
    }
}
