package unnamed;

/**
 * How a glyph segment of the keyboard's icon set is drawn. EmptyMap.drawIconScaled switches on
 * the ordinal: LINES and CUT are stroked (round and butt caps), SOLID is filled together with
 * its outlined stroke, SHAPE (its stroke already baked in, or none) is filled.
 */
public enum PathMode {
    LINES,
    CUT,
    SOLID,
    SHAPE
}
