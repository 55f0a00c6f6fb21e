package unnamed;

/** Stand-in for the setting whose DEFAULT Defaults hands out. */
public enum DefaultSetting {
    DEFAULT
}
