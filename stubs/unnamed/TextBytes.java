package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for Okio's ByteString as Base64Alphabets makes one: the UTF-8 bytes of a string (data). */
public final class TextBytes {
    public final byte[] data;

    public TextBytes(byte[] data) {
        this.data = data;
    }

    public static TextBytes fromString(String text) {
        return new TextBytes(text.getBytes(StandardCharsets.UTF_8));
    }
}
