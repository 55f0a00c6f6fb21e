/*
 * Popup position provider that places the popup at the anchor's top-left, moved by the rounded
 * offset from sizeSource and by offsetSource's alignment of the popup size. lastValue starts at 0,
 * so an unspecified first reading places the popup with no offset.
 */
package unnamed;

public final class StickyValueTracker implements PositionProvider {
    public final BoxAlignment offsetSource;
    public final OffsetState sizeSource;
    public long lastValue;

    public StickyValueTracker(BoxAlignment offsetSource, OffsetState sizeSource) {
        this.offsetSource = offsetSource;
        this.sizeSource = sizeSource;
        lastValue = 0L;
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = this.sizeSource.current();
        // An unspecified offset falls back to the last known one
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = this.lastValue;
        }
        // Saved on every call, the fallback included, so a run of unspecified readings keeps
        // reusing the last specified offset.
        this.lastValue = offset;
        long aligned = this.offsetSource.align(popupSize, 0L, layoutDirection);
        return IntOffset.plus(IntOffset.plus(anchorBounds.topLeft(), IntOffset.round(offset)), aligned);
    }
}
