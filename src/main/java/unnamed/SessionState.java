package unnamed;

/**
 * A chat left open when the keyboard went away: the app and field it was open in, the chat, the
 * text being written, and whether the bar and the photo picker were shown. The keyboard brings it
 * back when the same field starts again.
 */
public final class SessionState {
    public final String packageName;
    public final int fieldId;
    public final String chatId;
    public final String text;
    public final boolean barShown;
    public final boolean photosShown;

    public SessionState(String packageName, int fieldId, String chatId, String text, boolean barShown, boolean photosShown) {
        this.packageName = packageName;
        this.fieldId = fieldId;
        this.chatId = chatId;
        this.text = text;
        this.barShown = barShown;
        this.photosShown = photosShown;
    }
}
