package unnamed;

import java.util.List;

/**
 * The tap board the typing stats read: its size and keys (Box) in board dp, a TextRange for each
 * key tapped, whose id is the key's index in boxes, and the keyboard's screens with taps learned
 * (TapBoardScreen entries), this board's among them.
 */
public final class MemoryStats {
    /** How many standard deviations of a key's landings its drawn spread ellipse reaches. */
    public static final double SPREAD_SCALE = 2.0;

    public final double width;
    public final double height;
    public final List boxes;
    public final List ranges;
    public final List entries;

    public MemoryStats(double width, double height, List boxes, List ranges, List entries) {
        this.width = width;
        this.height = height;
        this.boxes = boxes;
        this.ranges = ranges;
        this.entries = entries;
    }

    /** The key the range's taps were aimed at. */
    public final Box boxFor(TextRange range) {
        return (Box) boxes.get(range.id);
    }

    /** Where the range's taps land on average, relative to its key's centre. */
    public final TapPoint sizeOf(TextRange range) {
        Box box = boxFor(range);
        return new TapPoint(range.landing.x - box.getCenterX(), range.landing.y - box.getCenterY());
    }
}
