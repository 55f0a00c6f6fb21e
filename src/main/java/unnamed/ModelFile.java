package unnamed;

/** One file of a speech model: its name in the model's folder, where it is downloaded from, its size and SHA-256. */
public final class ModelFile {
    public final String name;
    public final String url;
    public final long sizeBytes;
    public final String sha256;

    public ModelFile(String name, String url, long sizeBytes, String sha256) {
        this.name = name;
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }
}
