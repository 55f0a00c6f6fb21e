package unnamed;

/** What the writing-style preview says: its spoken sample, shown as said and as typed under the style. */
public enum WritingStyle {
    STYLE("hey are you free on friday i was thinking we could get dinner at 7 maybe the thai place"),
    /** The sentence the cleanup options are previewed with. */
    CLEANUP("Um, I think the the plan is, like, two, I mean three.");

    public final String sample;

    WritingStyle(String sample) {
        this.sample = sample;
    }
}
