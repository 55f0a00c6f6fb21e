package unnamed;


import kotlin.jvm.functions.Function2;
public final class OffsetFunction {
    public final byte kind;
    public final Function2 brush;

    public OffsetFunction(Function2 brush, byte kind) {
        this.kind = kind;
        this.brush = brush;
    }

    /**
     * Offsets are packed as two floats in one long, with x in the high 32 bits and y in the low.
     * Kind 0 maps along y, and any other kind maps along x.
     */
    public final float computeOffset(float position, CoordinateSpace source, CoordinateSpace target) {
        switch (this.kind) {
            case 0:
                // Maps a point at the horizontal center of the source and returns its y
                return Float.intBitsToFloat((int) (target.localPositionOf(source,
                        (long) Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits(position) & 0xffffffffL) & 0xffffffffL));
            default:
                {
                    // Maps a point at the vertical center of the source and returns its x
                    float centerY = (int) (source.getSize() & 0xffffffffL) / 2.0F;
                    return Float.intBitsToFloat((int) (target.localPositionOf(source,
                            (long) Float.floatToRawIntBits(position) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL) >> 32));
                }
        }
    }
}
