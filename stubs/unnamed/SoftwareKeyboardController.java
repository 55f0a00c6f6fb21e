package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for Compose UI's SoftwareKeyboardController: shows or hides the soft keyboard of its host view. */
public final class SoftwareKeyboardController {
    public final View view;

    public SoftwareKeyboardController(View view) {
        this.view = view;
    }

    public void hide() {
        InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
