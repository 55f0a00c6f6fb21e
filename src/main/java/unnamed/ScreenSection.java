package unnamed;

/** The app screen a home dashboard tile opens. */
public enum ScreenSection {
    TRANSCRIPTS,
    CLIPBOARD,
    STATS
}
