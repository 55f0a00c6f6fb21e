package unnamed;

public final class SerializerCompanion {
    public SerializerCompanion() {
        super();
    }

    /**
     * Always returns the same DailyKeystrokeStatsSerializer.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return DailyKeystrokeStatsSerializer.INSTANCE;
    }
}
