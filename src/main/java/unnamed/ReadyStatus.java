package unnamed;

/** The model's files are downloaded and can be loaded. */
public final class ReadyStatus extends ModelStatus {
    public static final ReadyStatus INSTANCE = new ReadyStatus();

    private ReadyStatus() {
    }
}
