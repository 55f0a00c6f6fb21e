package unnamed;


import kotlin.collections.EmptyList;
public abstract class Defaults6 {
    public static final Cache defaultSpec;
    public static final Cache cacheSpec;
    public static final Cache falseSpec;
    public static final Cache trueSpec;

    static {
        // Builds each shared spec once. The two 4096 pools are each preceded by BufferPool.checkBlockSize with
        // the same size, then paired for cacheSpec.
        EmptyList empty = EmptyList.INSTANCE;
        defaultSpec = new Cache(empty);
        int blockSize = 4096;
        BufferPool.checkBlockSize(blockSize);
        BufferPool pool = new BufferPool(blockSize);
        BufferPool.checkBlockSize(blockSize);
        BufferPool pool2 = new BufferPool(blockSize);
        PoolPair pool3 = new PoolPair(pool, pool2);
        cacheSpec = new Cache(pool3);
        Boolean bool = Boolean.FALSE;
        falseSpec = new Cache(bool);
        Boolean bool2 = Boolean.TRUE;
        trueSpec = new Cache(bool2);
    }
}
