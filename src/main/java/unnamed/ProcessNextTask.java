package unnamed;

/**
 * Work for the voice model on the dictation executor. Kind 0 releases the loaded transcriber once
 * nothing is left to transcribe, so the model does not stay in memory while the mic is idle.
 */
public final class ProcessNextTask implements Runnable {
    public final ModelManager store;
    public final byte kind;

    public ProcessNextTask(ModelManager store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) throw new IllegalStateException("ProcessNextTask kind " + kind);
        store.releaseSession();
    }
}
