package unnamed;


import kotlin.jvm.functions.Function0;
public final class RangeCheckPredicate implements Function0 {
   public final byte kind;
   public final TextFieldScrollerPosition range;

   public RangeCheckPredicate(TextFieldScrollerPosition range, byte kind) {
      this.kind = kind;
      this.range = range;
   }

   /**
    * kind 0 is true when the offset is below the maximum (can scroll forward). Any other kind is
    * true when the offset is above 0 (can scroll backward).
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean result = false;
      TextFieldScrollerPosition state = this.range;
      switch (kind) {
         case 0:
            if (state.offset.getFloatValue() < state.maximum.getFloatValue()) {
               result = true;
            }
            break;
         default:
            if (state.offset.getFloatValue() > 0.0F) {
               result = true;
            }
      }

      return result;
   }
}
