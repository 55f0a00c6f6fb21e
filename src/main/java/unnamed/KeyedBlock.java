/*
 * Holds a key function, a block function and a ComposableWrapper scope, and exposes the key and
 * block through BlockProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedBlock implements BlockProvider {
    public final Function1 block;
    /**
     * Neither getter returns the scope.
     */
    public final ComposableWrapper scope;
    public final Function1 key;

    public KeyedBlock(Function1 key, Function1 block, ComposableWrapper scope) {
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
