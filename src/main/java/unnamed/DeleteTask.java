package unnamed;

/**
 * Posted 500 ms after the delete key goes down: while the key is held it deletes again through the
 * listener (setEnabled, the engine's deleteRepeat) and posts itself again. Releasing the key removes it.
 */
public final class DeleteTask implements Runnable {
    public static final long REPEAT_MS = 100L;
    public final DeleteState state;
    public final KeyboardView view;

    public DeleteTask(DeleteState state, KeyboardView view, byte kind) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.pendingDelete != this) return;
        state.repeats++;
        view.listener.setStyle(EditKind.DELETE_REPEAT);
        view.listener.setEnabled(true);
        view.handler.postDelayed(this, REPEAT_MS);
    }
}
