package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs when a touch is held: on a key that opens the menu, the menu's icons pop up and the touch picks
 * one on release; on the bar's style picker, the style hint is shown.
 */
public final class LongPressTask implements Runnable {
    public final TypingAnimation touch;
    public final KeyboardView view;
    public final Frame frame;
    public final KeyInfo key;
    public final StylePreset writing;
    public final String hint;

    public LongPressTask(TypingAnimation touch, KeyboardView view, Frame frame, KeyInfo key, byte kind) {
        this.touch = touch;
        this.view = view;
        this.frame = frame;
        this.key = key;
        this.writing = null;
        this.hint = null;
    }

    public LongPressTask(KeyboardView view, Frame frame, StylePreset writing, String hint) {
        this.touch = null;
        this.view = view;
        this.frame = frame;
        this.key = null;
        this.writing = writing;
        this.hint = hint;
    }

    @Override
    public void run() {
        if (touch == null) {
            KeyboardView.applyStyle(view, frame, writing, hint);
            return;
        }
        touch.onEnd = null;
        touch.cancelled = false;
        touch.phase = TouchMode.MENU;
        List labels = new ArrayList();
        for (Object item : frame.menu) {
            labels.add(((MenuItem) item).label);
        }
        Integer current = frame.menuCurrent;
        view.listener.setStyle(EditKind.OTHER);
        KeyboardView.showPopup(view, frame, key, labels, true, current == null ? 0 : current);
        view.invalidate();
    }
}
