package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * What the keyboard's panels show, rebuilt by IikbService on each render: the colours, the
 * x range (dp) the panel content spans, the open panel (null for the "more" view) and its search
 * query, whether the panel's bar is open, the search field's height, the keyboard width, the
 * editor's line, whether chats are on, the mic state, the keyboard offset, the bar's layout, the
 * chats not yet seen, compact panels and whether the photo carousel is shown.
 */
public final class PanelState {
    /** Compose's stability flags for this class: unstable (it holds a Set). */
    public static final int $stable = 8;
    public final ColorScheme colors;
    public final float startOffset;
    public final float endOffset;
    public final String panel;
    public final String query;
    public final boolean barOpen;
    public final float barHeight;
    public final float width;
    public final TextLine line;
    public final boolean chats;
    public final String micState;
    public final float offset;
    public final BarLayout bar;
    public final Set unseen;
    public final boolean compact;
    public final boolean photosShown;

    public PanelState(ColorScheme colors, float startOffset, float endOffset, String panel, String query,
            boolean barOpen, float barHeight, float width, TextLine line, boolean chats, String micState,
            float offset, BarLayout bar, Set unseen, boolean compact, boolean photosShown) {
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.panel = panel;
        this.query = query;
        this.barOpen = barOpen;
        this.barHeight = barHeight;
        this.width = width;
        this.line = line;
        this.chats = chats;
        this.micState = micState;
        this.offset = offset;
        this.bar = bar;
        this.unseen = unseen;
        this.compact = compact;
        this.photosShown = photosShown;
    }

    /** The padding that keeps a panel's content within startOffset..endOffset of the keyboard width. */
    public PaddingValues contentPadding() {
        return new PaddingValues(startOffset, 0.0F, width - endOffset, 0.0F);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PanelState)) return false;
        PanelState o = (PanelState) other;
        return Objects.equals(colors, o.colors) && startOffset == o.startOffset && endOffset == o.endOffset &&
                Objects.equals(panel, o.panel) && Objects.equals(query, o.query) && barOpen == o.barOpen &&
                barHeight == o.barHeight && width == o.width && Objects.equals(line, o.line) && chats == o.chats &&
                Objects.equals(micState, o.micState) && offset == o.offset && Objects.equals(bar, o.bar) &&
                Objects.equals(unseen, o.unseen) && compact == o.compact && photosShown == o.photosShown;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colors, startOffset, endOffset, panel, query, barOpen, barHeight, width, line,
                chats, micState, offset, bar, unseen, compact, photosShown);
    }
}
