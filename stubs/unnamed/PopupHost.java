package unnamed;

/** Stand-in for Compose UI's PopupLayout as SetValueAction reads it: its position provider and layout direction. */
public final class PopupHost {
    public PositionProvider positionProvider;
    public LayoutDirection direction;

    public PopupHost(PositionProvider positionProvider, LayoutDirection direction) {
        this.positionProvider = positionProvider;
        this.direction = direction;
    }
}
