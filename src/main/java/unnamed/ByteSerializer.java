/*
 * Provides one shared ByteTagged instance built with byte tag 21.
 */
package unnamed;

public final class ByteSerializer extends ByteTagged {
    public static final ByteSerializer INSTANCE = new ByteSerializer((byte) 21);

    public ByteSerializer(byte b) {
        super(b);
    }
}
