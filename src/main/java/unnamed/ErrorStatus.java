package unnamed;

/** The model's download failed, with the reason. */
public final class ErrorStatus extends ModelStatus {
    public final String message;

    public ErrorStatus(String message) {
        this.message = message;
    }
}
