package unnamed;

/**
 * The base that the shrinker gave several unrelated small classes (BackHandlerInfo, ByteDescriptor,
 * ByteSerializer): it keeps the kind each passes, which chose its behaviour in the merged class.
 */
public abstract class ByteTagged {
    public final byte kind;

    public ByteTagged(byte kind) {
        this.kind = kind;
    }
}
