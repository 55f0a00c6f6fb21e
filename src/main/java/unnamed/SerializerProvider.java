package unnamed;

public final class SerializerProvider {
    /**
     * Returns the same ProvidedSerializer instance on every call.
     */
    public final a51 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
