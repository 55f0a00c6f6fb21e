package unnamed;

/** Base64 alphabets as byte arrays; only the standard one is kept. */
public abstract class Base64Alphabets {
    public static final byte[] standardAlphabet;

    static {
        // Loads the shared instance before encoding.
        ByteStringCompanion companion = ByteStringCompanion.INSTANCE;
        // The index into this array is the 6-bit value, so it must hold these 64 symbols in this
        // order.
        standardAlphabet = TextBytes.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TextBytes.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
