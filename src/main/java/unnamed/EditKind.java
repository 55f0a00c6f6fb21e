package unnamed;

/**
 * The kind of edit a touch makes, which picks its click sound and haptic (HapticFeedbackHelper goes by
 * the ordinal: 1 the space-bar sound, 2 to 4 the delete sound; 0 to 2 the click primitive, others a tick).
 */
public enum EditKind {
    INPUT,
    SEPARATOR,
    DELETE,
    DELETE_REPEAT,
    OTHER
}
