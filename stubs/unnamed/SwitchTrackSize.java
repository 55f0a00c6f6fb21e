package unnamed;

/** Stand-in for Compose UI's PopupProperties: whether the popup takes focus. */
public final class SwitchTrackSize {
    public final boolean focusable;

    public SwitchTrackSize(boolean focusable) {
        this.focusable = focusable;
    }
}
