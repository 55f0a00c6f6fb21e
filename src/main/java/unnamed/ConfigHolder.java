package unnamed;

public abstract class ConfigHolder {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ConfigEntry DEFAULT_CONFIG;

    static {
        ByteConfig byteConfig = new ByteConfig((byte) 15);
        DEFAULT_CONFIG = new ConfigEntry(byteConfig, (byte) 0);
    }
}
