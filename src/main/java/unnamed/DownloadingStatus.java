package unnamed;

/** The model is downloading; fraction is the share of its bytes received, from 0 to 1. */
public final class DownloadingStatus extends ModelStatus {
    public final double fraction;

    public DownloadingStatus(double fraction) {
        this.fraction = fraction;
    }
}
