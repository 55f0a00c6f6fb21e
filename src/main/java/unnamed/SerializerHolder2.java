package unnamed;

public final class SerializerHolder2 {
    /**
     * Every call returns the same shared SerializerRegistry.instance.
     */
    public final ValueSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
