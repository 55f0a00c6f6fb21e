package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's main tabs in the order the tab bar shows them, each with its SymbolIcons name and
 * label: home and the three screens its dashboard tiles open (ScreenSection).
 */
public enum Tab {
    HOME("house.fill", "Home"),
    TRANSCRIPTS("waveform", "Transcripts"),
    CLIPBOARD("list.clipboard.fill", "Clipboard"),
    STATS("chart.bar.xaxis", "Stats");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String iconName;
    public final String label;

    Tab(String iconName, String label) {
        this.iconName = iconName;
        this.label = label;
    }
}
