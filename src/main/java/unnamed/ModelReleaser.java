package unnamed;

/** Releases the model manager's loaded transcriber, as a task for the dictation executor. Kind 1 is the only one called. */
public final class ModelReleaser implements Runnable {
    public final ModelManager manager;

    public ModelReleaser(ModelManager manager, byte kind) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.releaseSession();
    }
}
