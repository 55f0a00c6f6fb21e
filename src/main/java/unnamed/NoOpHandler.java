package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
/**
 * Ignores its value and returns Unit.INSTANCE straight away. Use the shared INSTANCE.
 */
public final class NoOpHandler implements FlowCollector {
   public static final NoOpHandler INSTANCE;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }

   static {
      NoOpHandler handler = new NoOpHandler();
      INSTANCE = handler;
   }
}
