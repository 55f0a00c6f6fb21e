package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's lazy-layout interval: an item's key function and its content block. */
public interface BlockProvider {
    Function1 getBlock();

    Function1 getKey();
}
