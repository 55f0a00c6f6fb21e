/*
 * A one-argument callback that holds a MutableState and forwards to another callback, with kind
 * choosing how. The state's value type follows kind: a Rect for kind 0, an Integer for kind 1 and
 * a Boolean otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class StateUpdateCallback implements Function1 {
   public final byte kind;
   public final Function1 callback;
   public final MutableState state;

   public StateUpdateCallback(Function1 callback, MutableState state, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   /**
    * kind 0 ignores the event and forwards the current bounds (a Rect). kind 1 reports only changes. Any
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
            callback.invoke((Rect)state.getValue());
            break;
         case 1:
            Integer value = (Integer)input;
            int s = value;
            Integer current = (Integer)state.getValue();
            // A null current value counts as a change, so the first value is stored and forwarded.
            // For example, with current 3, input 3 does nothing, while input 4 stores 4 and then
            // calls callback with 4.
            if (current == null || s != current) {
               // The state is written before the callback runs, so the callback already sees the
               // new value.
               state.setValue(value);
               callback.invoke(value);
            }

            return result;
         default:
            MenuOption item = (MenuOption)input;
            // getClass() throws NullPointerException for a null item before the state changes.
            item.getClass();
            state.setValue(Boolean.FALSE);
            callback.invoke(item.value);
      }

      return result;
   }
}
