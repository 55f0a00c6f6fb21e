package unnamed;

/**
 * The keyboard's panel tabs; key is the panel name the engine opens (chats open through the service's
 * chat mode). The "more" view shows each as a tile (ScreenContent kind 1): its title, symbol and palette.
 */
public enum PanelTab {
    CLIPBOARD("clipboard", "Clipboard", "list.clipboard.fill", ColorPalettes.coralPalette),
    TRANSCRIPTS("transcripts", "Transcripts", "waveform", ColorPalettes.yellowPalette),
    GIF("gif", "GIFs", "photo", ColorPalettes.indigoPalette),
    CHATS("chats", "Chats", "bubble.left.and.bubble.right.fill", ColorPalettes.mintPalette);

    public final String key;
    public final String title;
    public final String symbol;
    public final Palette palette;

    PanelTab(String key, String title, String symbol, Palette palette) {
        this.key = key;
        this.title = title;
        this.symbol = symbol;
        this.palette = palette;
    }
}
