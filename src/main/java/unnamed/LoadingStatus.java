package unnamed;

/** The model is being loaded into a transcriber. */
public final class LoadingStatus extends ModelStatus {
    public static final LoadingStatus INSTANCE = new LoadingStatus();

    private LoadingStatus() {
    }
}
