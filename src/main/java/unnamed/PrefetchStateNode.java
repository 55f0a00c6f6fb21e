package unnamed;

public final class PrefetchStateNode extends ChainLink implements TraversalKeyed {
   public PrefetchHandler prefetchState;

   @Override
   public final Object traverseKey() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
