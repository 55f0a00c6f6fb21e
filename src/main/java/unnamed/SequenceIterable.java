package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
   public final byte kind;
   public final Object source;

   public SequenceIterable(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      // Kind 0 asks the Function0 for a fresh iterator on every call. Any other kind walks the
      // source as an EntryChain.
      switch(this.kind) {
         case 0:
            return new ArrayIterator((Iterator)((Function0)this.source).invoke());
         default:
            return new EntryChainIterator((EntryChain)this.source);
      }
   }
}
