package unnamed;

/** A row of a panel's list of entries: its label and its value (EntryPanels.entryRow). */
public final class ListEntry {
    public final String label;
    public final String value;

    public ListEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
