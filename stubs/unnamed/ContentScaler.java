package unnamed;

/** Stand-in for Compose UI's ContentScale: the scale factor (x and y floats, x high) a source size takes in a destination. */
public interface ContentScaler {
    long computeScaleFactor(long srcSize, long dstSize);
}
