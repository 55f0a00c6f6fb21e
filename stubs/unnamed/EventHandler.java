package unnamed;

/** Stand-in for Compose UI's FocusEventModifierNode: a node told each focus state of its focus target. */
public interface EventHandler {
    void onEvent(FocusState focusState);
}
