package unnamed;

import java.util.Objects;

/**
 * A microphone as the voice settings list it and the choice is stored: key is the stored choice
 * (the type and the product name), name what is shown.
 */
public final class AudioDevice {
    public final String key;
    public final String name;
    public final AudioDeviceType type;

    public AudioDevice(String key, String name, AudioDeviceType type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AudioDevice && key.equals(((AudioDevice) other).key)
                && name.equals(((AudioDevice) other).name) && type == ((AudioDevice) other).type;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, name, type);
    }
}
