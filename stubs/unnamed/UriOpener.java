package unnamed;

/** Stand-in for Compose UI's AndroidUriHandler: opens uris from its context. */
public final class UriOpener {
    public final android.content.Context context;

    public UriOpener(android.content.Context context) {
        this.context = context;
    }
}
