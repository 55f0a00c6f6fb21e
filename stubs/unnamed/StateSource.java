package unnamed;

/** Stand-in for the source of a current state value, which StateHolder implements. */
public interface StateSource {
    StateValue current();
}
