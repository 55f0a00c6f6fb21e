package unnamed;

/** Stand-in for Compose UI's TranslateStatus of a view: its text shown as written or translated. */
public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
