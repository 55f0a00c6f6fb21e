package unnamed;

/** The model's files are not all downloaded. */
public final class MissingStatus extends ModelStatus {
    public static final MissingStatus INSTANCE = new MissingStatus();

    private MissingStatus() {
    }
}
