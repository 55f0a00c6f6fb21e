/*
 * Callback that takes a view and an InsetsValue and returns an InsetsValue.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsValue onApplyWindowInsets(View v, InsetsValue insets);
}
