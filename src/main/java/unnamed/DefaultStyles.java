package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class DefaultStyles {
   public static final ProvidableCompositionLocal entry;

   static {
      // Built once when the class is initialised, from a ProviderFactory of kind 11.
      ProviderFactory factory = new ProviderFactory((byte)11);
      entry = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
