package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a key function with a block function. The scope is stored, but neither getter returns it.
 */
public final class KeyedBlock implements BlockProvider {
    public final BlockFunction block;
    public final ComposableWrapper scope;
    public final BlockFunction key;

    public KeyedBlock(BlockFunction key, BlockFunction block, ComposableWrapper scope) {
        this.key = key;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Function1 getBlock() {
        return this.block;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
