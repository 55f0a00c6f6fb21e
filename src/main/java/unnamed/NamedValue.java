package unnamed;

/** A recognised token with its start time in seconds; a token that begins a word starts with a space. */
public final class NamedValue {
    public final String value;
    public final float time;
    public final boolean startsWord;

    public NamedValue(String value, float time) {
        this.value = value;
        this.time = time;
        this.startsWord = value.startsWith(" ");
    }
}
