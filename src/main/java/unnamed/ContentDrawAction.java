package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentDrawAction implements fp0 {
   public final byte kind;
   public final aq2 node;
   public final vq2 params;
   public final Integer maxLines;
   public final Function1 callback;

   public ContentDrawAction(aq2 node, vq2 params, Integer maxLines, Function1 callback, int flags, byte kind) {
      this.kind = kind;
      this.node = node;
      this.params = params;
      this.maxLines = maxLines;
      this.callback = callback;
   }

   /**
    * Both kinds behave the same way. The changed flags passed in are discarded and replaced by a
    * fixed value computed from 3073.
    */
   @Override
   public final Object e(Object firstParam, Object changed) {
      byte kind = this.kind;
      v03 result = v03.a;
      int i;
      xp0 composer1;
      switch (kind) {
         case 0:
            composer1 = (xp0)firstParam;
            i = (Integer)changed;
            // The caller's changed bits are never forwarded to MissesByKeySection, so only this
            // constant reaches it.
            i = MiscUtils.interleaveBits(3073);
            TapStatsUi.MissesByKeySection(
               this.node,
               this.params,
               this.maxLines,
               this.callback,
               composer1,
               i
            );
            return result;
         default:
            composer1 = (xp0)firstParam;
            i = (Integer)changed;
            i = MiscUtils.interleaveBits(3073);
            TapStatsUi.MissesByKeySection(
               this.node,
               this.params,
               this.maxLines,
               this.callback,
               composer1,
               i
            );
            return result;
      }
   }
}
