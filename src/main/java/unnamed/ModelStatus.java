package unnamed;

/** Where a speech model stands: Missing, Downloading, Loading, Ready, or an ErrorStatus after a failed download. */
public abstract class ModelStatus {
}
