package unnamed;

/** One setting of a settings list (ComposeLambda kind 3): its title and whether it is on. */
public final class SettingEntry {
    public static final SettingEntryCompanion Companion = new SettingEntryCompanion();
    public final String title;
    public final boolean on;

    public SettingEntry(String title, boolean on) {
        this.title = title;
        this.on = on;
    }
}
