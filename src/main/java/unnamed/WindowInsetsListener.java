package unnamed;

import android.view.View;
import android.view.WindowInsets;
import com.fenrerio.iikb.keyboard.IikbService;

/**
 * The keyboard view's window-insets listener. Kind 1: the bottom system-bar inset, in dp, becomes
 * the service's keyboard offset, and a change places the keys again.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final IikbService service;
    public final byte kind;

    public WindowInsetsListener(IikbService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (kind != 1) throw new IllegalStateException("WindowInsetsListener kind " + kind);
        int bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
        double offset = bottom / (double) v.getResources().getDisplayMetrics().density;
        if (offset != service.keyboardOffset) {
            service.keyboardOffset = offset;
            service.updateLayout();
        }
        return insets;
    }
}
