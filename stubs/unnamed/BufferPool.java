package unnamed;

/** Stand-in for a pool of byte buffers of one block size, as Defaults6 builds two of them. */
public final class BufferPool {
    public final int blockSize;

    public BufferPool(int blockSize) {
        this.blockSize = blockSize;
    }

    /** The block size, checked: a pool holds blocks of at least one byte. */
    public static int checkBlockSize(int blockSize) {
        if (blockSize <= 0) {
            throw new IllegalArgumentException("block size " + blockSize);
        }
        return blockSize;
    }
}
