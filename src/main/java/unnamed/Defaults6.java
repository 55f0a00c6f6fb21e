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
        BufferPool firstPool = new BufferPool(blockSize);
        BufferPool.checkBlockSize(blockSize);
        BufferPool secondPool = new BufferPool(blockSize);
        PoolPair poolPair = new PoolPair(firstPool, secondPool);
        cacheSpec = new Cache(poolPair);
        Boolean falseValue = Boolean.FALSE;
        falseSpec = new Cache(falseValue);
        Boolean trueValue = Boolean.TRUE;
        trueSpec = new Cache(trueValue);
    }
}
