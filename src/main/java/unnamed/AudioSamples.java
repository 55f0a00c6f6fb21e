package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** A recording as 16 kHz mono float samples in [-1, 1]. */
public final class AudioSamples {
    public final float[] samples;

    public AudioSamples(float[] samples) {
        this.samples = samples;
    }

    /** True when no sample reaches one step of 16-bit PCM, that is, the microphone gave only zeros. */
    public final boolean isSilent() {
        for (float sample : samples) {
            if (Math.abs(sample) >= 1f / 32768f) {
                return false;
            }
        }
        return true;
    }

    /** The samples as 16-bit little-endian PCM, the data of a recording's WAV file. */
    public final byte[] toPcmBytes() {
        ByteBuffer buf = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float sample : samples) {
            buf.putShort((short) Math.round(Math.max(-1f, Math.min(1f, sample)) * 32767f));
        }
        return buf.array();
    }

    /** The samples of a 16-bit PCM WAV file (a recording); null when it can't be read as one. */
    public static AudioSamples readWavSamples(File file) {
        ByteBuffer buf;
        try {
            buf = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        } catch (IOException e) {
            return null;
        }
        // "RIFF" and "WAVE" as little-endian ints.
        if (buf.limit() < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) return null;
        int pos = 12;
        while (pos + 8 <= buf.limit()) {
            int size = buf.getInt(pos + 4);
            if (buf.getInt(pos) == 0x61746164) { // "data"
                float[] out = new float[Math.min(size, buf.limit() - pos - 8) / 2];
                for (int i = 0; i < out.length; i++) out[i] = buf.getShort(pos + 8 + 2 * i) / 32767.0F;
                return new AudioSamples(out);
            }
            if (size < 0) return null;
            pos += 8 + size + (size & 1);
        }
        return null;
    }
}
