package unnamed;


import kotlin.jvm.functions.Function0;
public final class RangeCheckPredicate implements Function0 {
   public final byte kind;
   public final ys2 range;

   public RangeCheckPredicate(ys2 range, byte kind) {
      this.kind = kind;
      this.range = range;
   }

   /**
    * kind 0 is true when a.h() < b.h(). Any other kind is true when a.h() > 0.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean result = false;
      ys2 state = this.range;
      switch (kind) {
         case 0:
            if (state.a.h() < state.b.h()) {
               result = true;
            }
            break;
         default:
            if (state.a.h() > 0.0F) {
               result = true;
            }
      }

      return result;
   }
}
