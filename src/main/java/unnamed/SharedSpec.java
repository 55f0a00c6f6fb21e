package unnamed;

public abstract class SharedSpec {
    /**
     * One default entry, built when the class loads and shared by every user.
     */
    public static final ConfigEntry defaultSpec = new ConfigEntry(new ProviderFactory((byte) 1), (byte) 0);
}
