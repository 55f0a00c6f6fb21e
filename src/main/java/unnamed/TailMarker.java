package unnamed;

/** Marks the tail of a chain and records whether it is active. */
public final class TailMarker extends Modifier.Node {
    public boolean active;

    /**
     * active follows the most recent onAttach or onDetach call.
     */
    @Override
    public final void onAttach() {
        this.active = true;
    }

    @Override
    public final void onDetach() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
