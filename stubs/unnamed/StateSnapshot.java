package unnamed;

/** Stand-in for the snapshot that StateHolder holds and hands out as its current StateValue. */
public class StateSnapshot implements StateValue {
}
