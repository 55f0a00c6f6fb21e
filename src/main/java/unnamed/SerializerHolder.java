package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared MediaSerializer instance.
     */
    public final ValueSerializer serializer() {
        return MediaSerializer.INSTANCE;
    }
}
