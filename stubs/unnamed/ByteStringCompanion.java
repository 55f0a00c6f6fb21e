package unnamed;

/** Stand-in for Okio's ByteString.Companion, which Base64Alphabets loads: the shared instance. */
public final class ByteStringCompanion {
    public static final ByteStringCompanion INSTANCE = new ByteStringCompanion();

    private ByteStringCompanion() {
    }
}
