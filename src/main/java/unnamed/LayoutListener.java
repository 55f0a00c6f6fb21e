/*
 * Bridges View layout callbacks to IikbService.updateLayout, comparing only the new and old
 * horizontal extents.
 */
package unnamed;

import android.view.View;
import com.fenrerio.iikb.keyboard.IikbService;

/**
 * Places the keys again when the keyboard view's width changes.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final IikbService service;

    public LayoutListener(IikbService service) {
        this.service = service;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width counts: moving from 0..1080 to 10..1090 keeps 1080 and makes no call, while
        // 720 to 1080 does.
        if (right - left != oldRight - oldLeft) service.updateLayout();
    }
}
