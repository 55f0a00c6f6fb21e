package unnamed;

/**
 * Stand-in for foundation's TextPreparedSelectionState: the horizontal position kept across
 * vertical cursor moves (null once the cursor moves sideways).
 */
public final class SelectionMemory {
    public Float cachedX;
}
