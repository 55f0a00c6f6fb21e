/*
 * A ByteTagged subtype whose constructor only forwards its kind byte; INSTANCE is one shared
 * instance.
 */
package unnamed;

public final class ByteDescriptor extends ByteTagged {
    public static final ByteDescriptor INSTANCE = new ByteDescriptor((byte) 21);

    public ByteDescriptor(byte kind) {
        super(kind);
    }
}
