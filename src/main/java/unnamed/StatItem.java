package unnamed;

/**
 * A tile of the home dashboard: an icon in its palette's colour, a count with its caption, the
 * label shown when tiles are stacked, and the screen (and Stats mode) a tap opens.
 */
public final class StatItem {
    public final String symbol;
    public final Palette tint;
    public final int count;
    public final String caption;
    public final String label;
    public final ScreenSection section;
    public final ScreenMode kind;

    public StatItem(String symbol, Palette tint, int count, String caption, String label, ScreenSection section, ScreenMode kind) {
        this.symbol = symbol;
        this.tint = tint;
        this.count = count;
        this.caption = caption;
        this.label = label;
        this.section = section;
        this.kind = kind;
    }
}
