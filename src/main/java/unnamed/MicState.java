package unnamed;

/** Dictation as the keyboard shows it: off, listening, or writing out what was said. */
public enum MicState {
    OFF,
    LISTENING,
    WRITING
}
