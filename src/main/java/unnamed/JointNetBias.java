/*
 * Builds, once at class load, a byte array holding the UTF-8 encoding of joint_net.2.bias followed
 * by four fixed bytes.
 */
package unnamed;

import java.util.Arrays;
import kotlin.text.StringsKt;

public abstract class JointNetBias {
    public static final byte[] BIAS_BYTES;

    static {
        byte[] stringOfBytes = StringsKt.encodeToByteArray("joint_net.2.bias");

        byte[] bArr = {(byte) 74, (byte) -104, (byte) -128, (byte) 2};
        int length = stringOfBytes.length;
        // The copy is grown by four zero bytes, and arraycopy then overwrites those trailing
        // slots.
        byte[] copyOf = Arrays.copyOf(stringOfBytes, length + 4);
        System.arraycopy(bArr, 0, copyOf, length, 4);
        BIAS_BYTES = copyOf;
    }
}
