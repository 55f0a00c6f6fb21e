package unnamed;

/**
 * Stand-in for Coil's ImageLoader.Builder as the app fills it: the context, the defaults, the
 * component registry and the extras' builder, each read back with its own type.
 */
public final class ClientBuilder {
    public Object context;
    public Object defaults;
    public Object componentRegistry;
    public Object extras;
}
