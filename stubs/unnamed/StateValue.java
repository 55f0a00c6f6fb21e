package unnamed;

/** Stand-in for a state value as StateHolder and ConditionalUpdater hand it on. */
public interface StateValue {
}
