/*
 * Returns the latest snapshot held in a volatile field as the current value.
 */
package unnamed;

public final class StateHolder implements StateSource {
    public volatile StateSnapshot state;

    @Override
    public final StateValue current() {
        return state;
    }
}
