package unnamed;

/** What a touch on the keys is doing; KeyboardView switches on the ordinal. */
public enum TouchMode {
    TYPING,
    VARIANTS,
    TRACKPAD,
    SLIDE,
    MENU,
    SWIPE
}
