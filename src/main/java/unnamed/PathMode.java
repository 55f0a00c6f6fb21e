package unnamed;

/**
 * How a glyph segment of the keyboard's icon set is drawn. EmptyMap.drawIconScaled switches on
 * the ordinal: LINES and CUT are stroked (round and butt caps), SHAPE is filled together with
 * its outlined stroke, SOLID is filled.
 */
public enum PathMode {
    LINES,
    CUT,
    SHAPE,
    SOLID
}
