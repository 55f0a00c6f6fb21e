/*
 * A callback that, given a composer, draws one of two screens for a model and its content: kind 0
 * calls UiUtils.primaryScreen and any other kind calls SecondaryScreens.secondaryScreen. The
 * constructor's changed argument is never stored; both calls pass updateChangedFlags(49).
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
public final class ComposerAction implements Function2 {
   public final byte kind;
   public final ScreenModel model;
   public final ComposableWrapper content;

   public ComposerAction(ScreenModel model, ComposableWrapper content, int changed, byte kind) {
      this.kind = kind;
      this.model = model;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      switch(this.kind) {
         case 0:
            UiUtils.primaryScreen(this.model, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         default:
            SecondaryScreens.secondaryScreen(this.model, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
      }
   }
}
