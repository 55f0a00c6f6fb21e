package unnamed;

/**
 * Runs when a key is held: the space bar turns the touch into a trackpad that moves the cursor, a key
 * with variants pops them up for the touch to pick on release.
 */
public final class TypingTask implements Runnable {
    public final TypingAnimation touch;
    public final KeyboardView view;
    public final boolean space;
    public final KeyInfo key;
    public final Frame frame;

    public TypingTask(TypingAnimation touch, KeyboardView view, boolean space, KeyInfo key, Frame frame) {
        this.touch = touch;
        this.view = view;
        this.space = space;
        this.key = key;
        this.frame = frame;
    }

    @Override
    public void run() {
        touch.onEnd = null;
        if (touch.phase != TouchMode.TYPING) return;
        view.listener.setStyle(EditKind.OTHER);
        if (space) {
            touch.phase = TouchMode.TRACKPAD;
            touch.currentValue = touch.fromValue;
        } else {
            touch.phase = TouchMode.VARIANTS;
            int start = key.variants.indexOf(key.value);
            KeyboardView.showPopup(view, frame, key, key.variants, false, Math.max(start, 0));
        }
        view.invalidate();
    }
}
