package unnamed;

import java.util.List;

/**
 * The tap board the typing stats read: the keys of the board (Box, in board dp) and a TextRange for
 * each key tapped, whose id is the key's index in boxes.
 */
public final class MemoryStats {
    public final List boxes;
    public final List items;

    public MemoryStats(List boxes, List items) {
        this.boxes = boxes;
        this.items = items;
    }

    /** The key the range's taps were aimed at. */
    public final Box styleOf(TextRange range) {
        return (Box) boxes.get(range.id);
    }

    /** Where the range's taps land on average, relative to its key's centre. */
    public final TapPoint sizeOf(TextRange range) {
        Box box = styleOf(range);
        return new TapPoint(range.landing.x - box.getCenterX(), range.landing.y - box.getCenterY());
    }
}
