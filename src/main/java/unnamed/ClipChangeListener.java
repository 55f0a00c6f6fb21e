package unnamed;

import android.content.ClipboardManager;
import com.fenrerio.iikb.keyboard.IikbService;

/**
 * The keyboard's primary-clip listener: a new clip is checked (and kept) at once.
 */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final IikbService service;

    public ClipChangeListener(IikbService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        service.checkClipboard();
    }
}
