package unnamed;

/** Marks the tail of a chain and records whether it is active. */
public final class TailMarker extends ChainLink {
    public boolean active;

    /**
     * active follows the most recent onActivate or onDeactivate call.
     */
    @Override
    public final void onActivate() {
        this.active = true;
    }

    @Override
    public final void onDeactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
