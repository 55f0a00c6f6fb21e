package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * StateUpdateCallback's kinds 0 (forward the current Bounds on an Offset) and the default (clear the
 * flag, forward item.a), the app's own but built by nothing, whose bodies need classes found nowhere
 * (Bounds, j10, ChatUiKt). The lines are StateUpdateCallback's.
 */
public final class DetachedStateUpdateCallback implements Function1 {
   public final byte kind;
   public final Function1 callback;
   public final MutableState state;

   public DetachedStateUpdateCallback(Function1 callback, MutableState state, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   /**
    * kind 0 ignores the event and forwards the current Bounds. kind 1 reports only changes. Any
    * other kind clears the flag and then forwards item.a.
    */
   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      Function1 callback = this.callback;
      switch (kind) {
         case 0:
            Offset event = (Offset)input;
            ProvidableCompositionLocal entry = ChatUiKt.messageGroup;
            callback.invoke((Bounds)state.getValue());
            break;
         default:
            j10 item = (j10)input;
            item.getClass();
            // The flag is set to false before the callback runs.
            state.setValue(Boolean.FALSE);
            callback.invoke(item.a);
      }

      return result;
   }
}
