package unnamed;

/** A figure of a stats card's row of figures: the value and the caption under it. */
public final class StatValue {
    public final String value;
    public final String caption;

    public StatValue(String value, String caption) {
        this.value = value;
        this.caption = caption;
    }
}
