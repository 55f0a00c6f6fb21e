package unnamed;

/** Stand-in for Compose UI's FocusState: whether a focus target holds the focus. */
public interface FocusState {
    boolean isFocused();
}
