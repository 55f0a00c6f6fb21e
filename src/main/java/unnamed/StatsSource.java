package unnamed;

/** Where the words of a stat come from: typed on the keyboard or said to the microphone. */
public enum StatsSource {
    TYPED,
    SAID;

    /** Both sources in order, as the charts' legends list them. */
    public static final java.util.List<StatsSource> entries = java.util.List.of(values());

    /** The source's name in the charts' legends. */
    public static String labelOf(StatsSource source) {
        return source == TYPED ? "Typed" : "Said";
    }
}
