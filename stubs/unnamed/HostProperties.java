package unnamed;

/** Stand-in for Compose UI's DialogProperties: whether back and a tap outside the dialog ask to dismiss it. */
public final class HostProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public HostProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostProperties && ((HostProperties) o).dismissOnBackPress == dismissOnBackPress
                && ((HostProperties) o).dismissOnClickOutside == dismissOnClickOutside;
    }

    @Override
    public int hashCode() {
        return (dismissOnBackPress ? 2 : 0) + (dismissOnClickOutside ? 1 : 0);
    }
}
