package unnamed;

/**
 * Stand-in for the decoder factory the app adds to Coil's components (kind 0), with its
 * configuration; the stand-in's image loader decodes with BitmapFactory and does not call it.
 */
public final class Interceptor {
    public final ConfigCollector config;
    public final byte kind;

    public Interceptor(ConfigCollector config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
