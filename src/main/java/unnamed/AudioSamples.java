package unnamed;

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
}
