package unnamed;


import androidx.compose.runtime.Composer;
/**
 * kind 0 adjusts Composer.A and any other kind adjusts jk2.k, always by exactly one. Nothing stops a
 * value from going below zero.
 */
public final class CounterRef {
   public final byte kind;
   public final Object $target;

   public final void decrement() {
      byte kind = this.kind;
      Object target = this.$target;

      switch (kind) {
         case 0:
            Composer c = (Composer)target;
            --c.A;
            break;
         default:
            jk2 writer = (jk2)target;
            --writer.k;
      }
   }

   public final void increment() {
      byte kind = this.kind;
      Object target = this.$target;

      switch (kind) {
         case 0:
            Composer c = (Composer)target;
            ++c.A;
            break;
         default:
            jk2 writer = (jk2)target;
            ++writer.k;
      }
   }

   public CounterRef(Object target, byte kind) {
      this.kind = kind;
      this.$target = target;
   }
}
