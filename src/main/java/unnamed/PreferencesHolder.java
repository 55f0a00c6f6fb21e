package unnamed;

    public abstract class PreferencesHolder {
    /**
     * Built once in the static initializer and shared by every reader afterward.
     */
    public static final ConfigEntry settings;

    static {
        ProviderFactory providerFactory = new ProviderFactory((byte) 3);

        settings = new ConfigEntry(providerFactory, (byte) 0);
    }
}
