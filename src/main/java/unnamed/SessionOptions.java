package unnamed;

import java.util.List;

/**
 * A popup over the keyboard's panels: the bounds (px) it points at, the client part it lifts out
 * and previews (Boundary.NONE for none), its menu of IconActions and where the preview goes.
 * Bit 8 of defaults leaves the preview mode at AnchoredPreview, which keeps the preview and the menu above the popup's end.
 */
public final class SessionOptions {
    public final Rect bounds;
    public final Object client;
    public final List items;
    public final PreviewMode settings;

    public SessionOptions(Rect bounds, Object client, List items, PreviewMode settings, int defaults) {
        this.bounds = bounds;
        this.client = client;
        this.items = items;
        this.settings = (defaults & 8) != 0 ? AnchoredPreview.INSTANCE : settings;
    }
}
