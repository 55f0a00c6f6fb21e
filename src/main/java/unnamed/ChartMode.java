package unnamed;

/** What the activity chart's bars measure: the words of each day, or its words a minute. */
public enum ChartMode {
    WORDS,
    SPEED
}
