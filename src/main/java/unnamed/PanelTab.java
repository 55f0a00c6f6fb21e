package unnamed;

/** The keyboard's panel tabs; key is the panel name the engine opens (chats open through the service's chat mode). */
public enum PanelTab {
    CLIPBOARD("clipboard"),
    TRANSCRIPTS("transcripts"),
    GIF("gif"),
    CHATS("chats");

    public final String key;

    PanelTab(String key) {
        this.key = key;
    }
}
