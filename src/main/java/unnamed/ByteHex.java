package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString transforms picked by kind; kind 2 writes a Byte as two lowercase hex digits. */
public final class ByteHex implements Function1 {
    public final byte kind;

    public ByteHex(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                return String.format("%02x", ((Byte) value) & 0xff);
            default:
                throw new IllegalStateException("ByteHex kind " + kind);
        }
    }
}
