package unnamed;

/** A recording heard again (Transcribe Again): the written text, the text as heard, and the model that heard it. */
public final class WrittenNote {
    public final String text;
    public final String said;
    public final String author;

    public WrittenNote(String text, String said, String author) {
        this.text = text;
        this.said = said;
        this.author = author;
    }
}
