package unnamed;

/** Stand-in for the callback a ConditionalUpdater forwards a state change to. */
public interface ChangeListener {
    void onChanged(StateValue previous, StateValue current);
}
