package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class DefaultStyles {
   public static final ProvidableCompositionLocal entry;

   static {
      // Built once when the class is initialised, from a DefaultValueLambda of kind 11.
      DefaultValueLambda factory = new DefaultValueLambda((byte)11);
      entry = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
