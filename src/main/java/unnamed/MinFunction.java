package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class MinFunction extends FunctionReferenceImpl implements Function2 {
   /**
    * Function reference to Math.min(II)I. invoke takes intValue of both numbers, so longs and
    * fractions are truncated first.
    */
   public static final MinFunction INSTANCE = new MinFunction(2, Math.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
