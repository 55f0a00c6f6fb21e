package unnamed;

/** SettingEntry's companion: the settings rows read it before each row and call none of its members. */
public final class SettingEntryCompanion {
}
