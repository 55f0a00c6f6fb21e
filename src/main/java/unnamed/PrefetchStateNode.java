/*
 * A modifier node found by traversal under a fixed key, carrying a mutable prefetchState.
 */
package unnamed;

public final class PrefetchStateNode extends Modifier.Node implements TraversableNode {
   public PrefetchHandler prefetchState;

   @Override
   public final Object traverseKey() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
